/*
 * Marks cancellation as a CancellationException subtype, built with no message.
 */
package com.alvatra.models.contract.data.exceptoin

import java.util.concurrent.CancellationException

class CancelException : CancellationException()
