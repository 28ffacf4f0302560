/*
 * Assigns rooms to events from a fixed list. initialize parses cmradar.rooms into parallel id and
 * capacity arrays, and it must run before requestRoom, which reads those arrays and the services.
 * requestRoom keeps and reports the first listed room that is big enough and not booked for an
 * overlapping time, then sends each room's share of all requests to updateProbabilities.
 */
package cmradar;

import edu.cmu.cs.radar.integ.ICMRadarProvides;
import edu.cmu.cs.radar.integ.ICMRadarRequires.Reservation;
import edu.cmu.cs.radar.integ.ICMRadarRequires.RoomStat;
import edu.cmu.cs.radar.integ.IRadarServices;

import java.util.Vector;

/** Finds rooms: the first room of cmradar.rooms that is big enough and free
  */
public class CMRadarShim implements ICMRadarProvides
{
  IRadarServices _services;
  String [] _rooms;
  int [] _capacities;
  Vector<Reservation> _reservations = new Vector<Reservation> ();
  int _requests;

  /** Takes the rooms from the property cmradar.rooms, written id:capacity,... */
  public void initialize (IRadarServices services)
  {
    _services = services;
    String [] rooms = services.getProps ().getProperty ("cmradar.rooms").split (",");
    _rooms = new String [rooms.length];
    _capacities = new int [rooms.length];
    for (int i=0; i<rooms.length; i++) {
      String [] room = rooms [i].split (":");
      _rooms [i] = room [0];
      // Each entry needs a colon and an integer after it; otherwise the index or parseInt throws.
      _capacities [i] = Integer.parseInt (room [1]);
    }
  }

  public void requestRoom (EventInformation ei)
  {
    Reservation rsrv = new Reservation ();
    rsrv.eventId = ei.eventId;
    rsrv.start = ei.start;
    rsrv.end = ei.end;
    // The check on roomId stops the loop at the first fitting room, so list order decides ties.
    for (int i=0; i<_rooms.length && rsrv.roomId == null; i++) {
      boolean free = _capacities [i] >= ei.attendees;
      // Times are half-open: a booking ending at 15 does not clash with an event starting at 15.
      for (Reservation r : _reservations)
        free &= !(r.roomId.equals (_rooms [i]) && r.start < ei.end && ei.start < r.end);
      if (free)
        rsrv.roomId = _rooms [i];
    }
    // Counted before the shares are computed, so the divisor is at least 1. Failed requests count
    // too, so the shares can sum below 1.
    _requests++;
    if (rsrv.roomId != null)
      _reservations.add (rsrv);
    _services.foundRoom (rsrv);
    Vector<RoomStat> stats = new Vector<RoomStat> ();
    for (String room : _rooms) {
      RoomStat stat = new RoomStat ();
      stat.roomId = room;
      for (Reservation r : _reservations)
        if (r.roomId.equals (room))
          stat.probability++;
      // With rooms small and big after five requests, two of them kept in small, small gets 2/5 =
      // 0.4.
      stat.probability /= _requests;
      stats.add (stat);
    }
    _services.updateProbabilities (stats);
  }

  public boolean shutdown ()
  {
    return true;
  }
}
