/*
 * The stm side: initialized with services, it then receives found rooms and room statistics.
 */
package edu.cmu.cs.radar.integ;

/** What the stm offers
  */
public interface ISTMProvides
{
  void initialize (IRadarServices services);

  void show ();

  void hide ();

  boolean shutdown ();

  void foundARoom (ICMRadarRequires.Reservation rsrv);

  void updateRoomStatistics (ICMRadarRequires.RoomStat [] stats);
}
