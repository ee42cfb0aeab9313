/*
 * Holds the API key and environment that DradarioInhouseAnalyst destructures in its constructor.
 */
package analytics.dradario

data class DradarioInhouseAnalystParams(
    val apiKey: String,
    val environment: DradarioInhouseAnalyst.Environment
)
