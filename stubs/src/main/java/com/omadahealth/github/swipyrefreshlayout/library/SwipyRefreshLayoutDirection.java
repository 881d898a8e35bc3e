// Stand-in for omadahealth's SwipyRefreshLayout (com.github.omadahealth:swipy), whose served build needs the
// old support library at run time: the edges a pull to refresh can start from.
package com.omadahealth.github.swipyrefreshlayout.library;

public enum SwipyRefreshLayoutDirection {
    TOP, BOTTOM, BOTH
}
