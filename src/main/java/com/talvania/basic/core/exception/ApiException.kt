package com.talvania.basic.core.exception

/** A server answer that is not a success, with the server's code and message. */
class ApiException(val code: Int, message: String?) : Exception(message)
