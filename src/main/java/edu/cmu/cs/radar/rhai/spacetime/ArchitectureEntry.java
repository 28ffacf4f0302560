/*
 * Shows the stm as an AWT window with two lists. foundARoom appends a line per reservation to the
 * centre list, and updateRoomStatistics rewrites the bottom list. initialize builds the frame, so
 * it must precede every other call.
 */
package edu.cmu.cs.radar.rhai.spacetime;

import edu.cmu.cs.radar.integ.ICMRadarRequires;
import edu.cmu.cs.radar.integ.IRadarServices;
import edu.cmu.cs.radar.integ.ISTMProvides;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.List;

/** The stm window: lists the rooms found and the room statistics
  */
public class ArchitectureEntry implements ISTMProvides
{
  Frame _frame;
  List _rooms = new List ();
  List _stats = new List ();

  public void initialize (IRadarServices services)
  {
    _frame = new Frame ("stm");
    _frame.add (_rooms, BorderLayout.CENTER);
    _frame.add (_stats, BorderLayout.SOUTH);
    _frame.setSize (400, 300);
  }

  public void show ()
  {
    _frame.setVisible (true);
  }

  public void hide ()
  {
    _frame.setVisible (false);
  }

  public boolean shutdown ()
  {
    _frame.dispose ();
    return true;
  }

  public void foundARoom (ICMRadarRequires.Reservation rsrv)
  {
    // A null roomId shows as, for example, "c: no room".
    _rooms.add (rsrv.eventId + ": " + (rsrv.roomId == null ? "no room" : rsrv.roomId));
  }

  public void updateRoomStatistics (ICMRadarRequires.RoomStat [] stats)
  {
    // Cleared first, so only the latest shares are listed.
    _stats.removeAll ();
    for (ICMRadarRequires.RoomStat stat : stats)
      _stats.add (stat.roomId + ": " + stat.probability);
  }
}
