/*
 * Tests RadarServicesLight: a missing properties file throws in the constructor. Five requests
 * against two rooms check the reply lines, the shares and that shutdown hides the window.
 */
package edu.cmu.cs.radar.corelight;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import edu.cmu.cs.radar.integ.ICMRadarProvides.EventInformation;

import java.awt.Frame;
import java.awt.List;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;

public class RadarServicesLightTest
{
  @Test (expected = FileNotFoundException.class)
  public void missingPropertiesFileThrows () throws IOException
  {
    new RadarServicesLight ("no/such/radar.properties");
  }

  @Test
  public void findRoomListsFirstFreeRoomThatFitsAndStatistics () throws IOException
  {
    File props = File.createTempFile ("radar", ".properties");
    props.deleteOnExit ();
    Files.write (props.toPath (), "cmradar.rooms=small:10,big:40\n".getBytes ());
    RadarServicesLight radar = new RadarServicesLight (props.getPath ());
    radar.findRoom (event ("a", 30, 0, 10));
    radar.findRoom (event ("b", 5, 5, 15));
    // c clashes with b in small (5<12, 9<15) and with a in big (0<12, 9<10).
    radar.findRoom (event ("c", 5, 9, 12));
    radar.findRoom (event ("d", 50, 20, 30));
    // e starts as b ends at 15, so small is free again.
    radar.findRoom (event ("e", 5, 15, 20));
    // The first AWT frame is taken as the stm window: component 0 lists replies, component 1 lists
    // shares.
    Frame stm = Frame.getFrames () [0];
    assertArrayEquals (new String [] {"a: big", "b: small", "c: no room", "d: no room", "e: small"},
      ((List) stm.getComponent (0)).getItems ());
    // small holds b and e and big holds a, out of five requests: 2/5 and 1/5.
    assertArrayEquals (new String [] {"small: 0.4", "big: 0.2"}, ((List) stm.getComponent (1)).getItems ());
    radar.shutdown ();
    assertFalse (stm.isShowing ());
  }

  static EventInformation event (String id, int attendees, long start, long end)
  {
    EventInformation ei = new EventInformation ();
    ei.eventId = id;
    ei.attendees = attendees;
    ei.start = start;
    ei.end = end;
    return ei;
  }
}
