package auth

/**
 * Second Retrofit service of the store-to-earn client (StoreApiClient.secondaryApi). Nothing in
 * the app calls an endpoint of it, so it declares none.
 */
interface AuthApi
