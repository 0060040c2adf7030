// Stand-in for foundation's Arrangement.Vertical under its minified name.
package p

interface f_2 : androidx.compose.foundation.layout.Arrangement
