package app.resultdata

/** A result handed to an app.results.ResultHandler; no member is read. */
interface ResultData
