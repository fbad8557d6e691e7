/*
 * Successful Result carrying the computed RootHashData.
 */
package app.content

data class Success(val data: RootHashData) : Result()
