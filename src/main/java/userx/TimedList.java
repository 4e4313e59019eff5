/*
 * Pairs a fixed list reference with a timestamp that can be changed.
 */
package userx;

import java.util.ArrayList;

public class TimedList {
  public final ArrayList items;
  public long timestamp;

  public TimedList(ArrayList items, long timestamp) {
    this.items = items;
    this.timestamp = timestamp;
  }
}
