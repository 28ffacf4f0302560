package edu.cmu.cs.radar.integ;

import java.util.Vector;

/** What cmradar calls back
  */
public interface ICMRadarRequires
{
  /** A room found for an event; roomId is null where no room fits */
  public static class Reservation
  {
    public String eventId, roomId;
    public long start, end;
  }

  /** The share of all requests that a room holds */
  public static class RoomStat
  {
    public String roomId;
    public double probability;
  }

  void foundRoom (Reservation rsrv);

  /** @param data a Vector of RoomStat */
  void updateProbabilities (Vector data);
}
