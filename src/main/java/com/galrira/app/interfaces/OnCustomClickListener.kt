/*
 * Single-method callback that reports which list position was clicked.
 */
package com.galrira.app.interfaces

interface OnCustomClickListener {
    fun onListItemClicked(position: Int)
}
