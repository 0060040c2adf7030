// Stand-in for the runtime's Saver under the name ScreenLambda uses: how a remembered value is saved
// and restored.
package savers

class StateSaver(val save: (Any?) -> Any?, val restore: (Any?) -> Any?)
