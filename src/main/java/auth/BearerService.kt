/*
 * Retrofit endpoints for a two-step sign-in: a nonce for an address, then the login body for a
 * token.
 */
package auth

import pro.obnedor.data.bearer.LoginRequestDto
import pro.obnedor.data.bearer.LoginResponseDto
import pro.obnedor.data.bearer.NonceResponseDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** Sign-in of an account: a nonce to sign, then the signed message for a bearer token. */
interface BearerService {
    /**
     * version fills the path, e.g. "v1" gives /api/v1/auth/nonce; the leading slash resolves from
     * the host root.
     */
    @GET("/api/{version}/auth/nonce")
    suspend fun getNonce(@Path("version") version: String, @Query("address") address: String): NonceResponseDto

    @POST("/api/{version}/auth/login")
    suspend fun login(@Path("version") version: String, @Body body: LoginRequestDto): LoginResponseDto
}
