package edu.cmu.cs.radar.integ;

/** What cmradar offers
  */
public interface ICMRadarProvides
{
  /** An event that needs a room; times in ms since 1970 */
  public static class EventInformation
  {
    public String eventId;
    public int attendees;
    public long start, end;
  }

  void initialize (IRadarServices services);

  /** Answered through ICMRadarRequires.foundRoom */
  void requestRoom (EventInformation ei);

  boolean shutdown ();
}
