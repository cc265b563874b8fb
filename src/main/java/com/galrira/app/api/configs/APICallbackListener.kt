/*
 * Callback contract that HttpPostRequest uses to report each request's outcome: a valid success, a
 * null response or body, or an unwanted status.
 */
package com.galrira.app.api.configs

import com.galrira.app.api.ApiConfig

import retrofit2.Response

interface APICallbackListener {
    fun onRequestComplete(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>)
    fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig)
    fun onRequestUnWantedResult(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>)
}
