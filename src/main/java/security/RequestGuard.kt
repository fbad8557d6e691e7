package security

/** Given to SignedRequestInterceptor to turn request signing on; without it requests go unsigned. */
class RequestGuard
