/*
 * An IOException subtype that carries no message or cause of its own.
 */
package com.braretra.models.contract.data

import java.io.IOException

class CartNotFoundException : IOException()
