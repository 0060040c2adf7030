// Stand-in for foundation's MutableInteractionSourceImpl under its minified name; the app's clicks
// show no indication, so it carries no interactions.
package o

/**
 * Holds no interactions flow, unlike MutableInteractionSource.
 */
class i_2
