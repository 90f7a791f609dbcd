package app.input.dispatch

// Fetch a result from the host's delegate.
class ResultFetcher(private val owner: InputHost) {
    /**
     * Suspends until the delegate answers getMeasurementApiStatus(), then passes the answer on.
     */
    suspend fun fetch(): Any = owner.delegate.getMeasurementApiStatus()
}
