/*
 * Callback for node traversals that casts each visited value according to kind and may store it in
 * resultRef, so the caller reads the match from resultRef after the walk.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.os.Bundle
import androidx.compose.foundation.GestureConnection
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.input.pointer.HoverIconModifierNode
import androidx.compose.ui.node.TraversableNode
import kotlin.jvm.internal.Ref

// Node visitor that stores a match in resultRef; returning false stops the traversal.
public class NodeFilterFunction1(
  @JvmField public val resultRef: Ref.ObjectRef<Any?>,
  @JvmField public val kind: Byte
) : (Any?) -> Boolean {

  override fun invoke(p1: Any?): Boolean {
    when (kind.toInt()) {
      // Kind 0 overwrites resultRef on every call and never stops the walk, so the last node
      // visited is the one kept.
      0 -> {
        resultRef.element = (p1 as FocusTargetNode)
        return true
      }
      1 -> {
        val connection = p1 as GestureConnection
        // Kind 1 stops at the first connection whose R() is "waiting".
        if (connection.R() == "waiting")
            {
          resultRef.element = connection
          return false
        }
        return true
      }
      2 -> {
        val node = p1 as HoverIconModifierNode
        // Kind 2 keeps only the first node with q set, but the walk still visits every node.
        if (resultRef.element == null && node.q)
            {
          resultRef.element = node
        }
        return true
      }
      3 -> {
        val key = p1 as String
        // Kind 3 continues while the bundle is null or lacks the key, and stops at the first key
        // it contains; nothing is stored.
        return (resultRef.element as Bundle?)?.containsKey(key) != true
      }
      else -> {
        val traversableNode = p1 as TraversableNode
        val node = traversableNode as Modifier.Node
        // The walk stops at the first node whose a.n is true.
        if (node.a.n)
            {
          resultRef.element = node
          return false
        }
        return true
      }
    }
  }
}
