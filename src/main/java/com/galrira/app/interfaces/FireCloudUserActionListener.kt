/*
 * Callback contract that hands a ModelFireCloud user record to the implementer, either to update
 * it or to delete it.
 */
package com.galrira.app.interfaces

import com.galrira.app.model.ModelFireCloud

interface FireCloudUserActionListener {

    fun onUpdateUser(modelUser : ModelFireCloud)

    fun onDeleteUser(modelUser : ModelFireCloud)

}
