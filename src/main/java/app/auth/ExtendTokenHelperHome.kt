package app.auth

/**
 * The project's part of ExtendTokenHelper. The first commit's app/auth/ExtendTokenHelper.kt is an
 * R8 merge of Facebook SDK, gRPC OkHttp and Compose text-editing code with a few project helpers;
 * it stays out of the build. The share sheet's model is built with one (DI 49) and holds it.
 */
class ExtendTokenHelper
