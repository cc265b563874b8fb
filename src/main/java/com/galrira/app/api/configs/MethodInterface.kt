/*
 * Single-method contract for running a request described by ConnectionData and an ApiConfig value.
 */
package com.galrira.app.api.configs

import com.galrira.app.api.ApiConfig

interface MethodInterface {
    fun execute(mActivity: ConnectionData, requestFlag: ApiConfig)
}
