// Stand-in for Sentry's HTTP request and response records: hold their body sizes.
package io.sentry.protocol

class Request {
    var bodySize: Long? = null
}

class Response {
    var bodySize: Long? = null
}
