/*
 * Mutable holder for four untyped event lists plus start and end times.
 */
package userx;

import java.util.ArrayList;

public class SessionBundle {
  public ArrayList userEvents;
  public ArrayList systemEvents;
  public ArrayList logEvents;
  public ArrayList deviceEvents;
  public long startTime;
  public long endTime;
}
