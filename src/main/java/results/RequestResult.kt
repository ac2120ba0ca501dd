package results

import requests.SignupRequest

/** The sign-up e-mail check's result when a request was built and handed on (signup.ResultHandler kind 1). */
open class RequestResult(@JvmField val request: SignupRequest?)
