/*
 * A CancellationException subtype, distinguishable from other cancellations by its type.
 */
package com.braretra.models.contract.data.exceptoin

import java.util.concurrent.CancellationException

class CancelException : CancellationException()
