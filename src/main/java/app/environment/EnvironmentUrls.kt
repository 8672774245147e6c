/*
 * Turns a host suffix into the base URL for mobile static files in two steps. First the suffix is
 * matched exactly against known domain strings to pick an Environment. Then that Environment is
 * mapped to a URL. Only staticFilesBaseUrlForHost is public, and no state is kept, so calls can
 * happen in any order.
 */
package app.environment

/**
 * Maps a backend domain host to the environment it represents and resolves
 * the base URL of that environment's mobile static files.
 */
class EnvironmentUrls {
    companion object {
        enum class Environment {
            TlnProd,
            TlnPreProd,
            Staging,
            Demo,
            TlnLab,
            Dev
        }

        /**
         * The argument must equal a listed suffix exactly, leading dot included. For example,
         * ".demo.platform.vendor.example" gives Demo and then the staging static files URL, while
         * a full host name ending in that suffix falls through to TlnProd.
         */
        fun staticFilesBaseUrlForHost(url: String): String = staticFilesBaseUrl(resolveEnvironment(url))

        /**
         * Matching is whole-string and case-sensitive, and three different domains all resolve to
         * Staging. Unknown or empty input defaults to TlnProd.
         */
        private fun resolveEnvironment(domain: String): Environment = when (domain) {
            ".dev.platform.vendor.example" -> Environment.Dev
            ".int.security.carrier.example" -> Environment.TlnPreProd
            ".prd.security.carrier.example" -> Environment.TlnProd
            ".staging.platform.vendor.example" -> Environment.Staging
            ".demo.platform.vendor.example" -> Environment.Demo
            ".lg.lab.platform.vendorcorp.example" -> Environment.Staging
            ".staging.platform.vendorcorp.example" -> Environment.Staging
            ".lab.security.carrier.example" -> Environment.TlnLab
            else -> Environment.TlnProd
        }

        /**
         * The when covers every Environment and has no else branch, so adding an enum constant
         * fails compilation until it is given a URL here.
         */
        private fun staticFilesBaseUrl(environment: Environment): String =
            when (environment) {
                Environment.TlnPreProd -> "https://mobile-static-files.pre-prod.carrier.vendorcorp.example"
                Environment.TlnProd -> "https://mobile-static-files.prod.carrier.vendorcorp.example"
                Environment.TlnLab -> "https://mobile-static-files.lab.carrier.vendorcorp.example"
                // These three environments share one URL, so they read the same static files.
                Environment.Dev, Environment.Demo, Environment.Staging -> "https://mobile-static-files.staging.platform.vendor.example"
            }
    }
}
