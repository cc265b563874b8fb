/*
 * Journal click callbacks in two styles: suggested entries are identified by list position, but
 * the user's own entries by a Long id, so the two kinds are looked up differently.
 */
package com.galrira.app.interfaces

interface OnJournalClickListener {

    fun onSuggestedJournalClickListener(position : Int)
    fun onMyJournalClickListener(id : Long)

}
