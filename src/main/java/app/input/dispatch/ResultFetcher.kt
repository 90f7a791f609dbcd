package app.input.dispatch

// Fetch a result from the host's delegate.
class ResultFetcher(private val owner: InputHost) {
    /**
     * Suspends until the delegate's s() returns, then passes its result on unchanged.
     */
    suspend fun fetch(): Any = owner.delegate.s()
}
