/*
 * Callback through which a fragment reports a fragment position to its host.
 */
package com.vellenor

interface UpdateFragmentListener {
     fun updateFragment(currentFragPos: Int)
}
