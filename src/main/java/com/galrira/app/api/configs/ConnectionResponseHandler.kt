/*
 * Body shape that HttpPostRequest reads: statusOfResponse picks the branch and message feeds
 * toasts.
 */
package com.galrira.app.api.configs

interface ConnectionResponseHandler {
    val statusOfResponse: Int
    val message: String?
}
