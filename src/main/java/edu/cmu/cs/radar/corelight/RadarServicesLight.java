/*
 * Starts two components from one properties file and acts as the services object that each
 * receives in initialize, passing room requests and results between them. The constructor loads
 * the properties, then creates, initializes and shows the stm, then creates and initializes the
 * cmradar shim. main keeps both running until input arrives on standard input, then calls
 * shutdown. findRoom forwards requests to cmradar, while foundRoom and updateProbabilities pass
 * results back to the stm. Most other service methods do nothing, or return null or a fixed flag.
 */
package edu.cmu.cs.radar.corelight;

import cmradar.CMRadarShim;

import edu.cmu.cs.radar.integ.ICMRadarProvides;
import edu.cmu.cs.radar.integ.ICMRadarRequires;
import edu.cmu.cs.radar.integ.IRadarServices;
import edu.cmu.cs.radar.integ.ISTMProvides;
import edu.cmu.lti.javelin.annotationsdb.corpus.Document;

import java.awt.Frame;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.Vector;

import javax.mail.internet.MimeMessage;

/** This class is used to start RADAR standalone, without its own UI
  */
public class RadarServicesLight implements IRadarServices
{
  /**
   * Filled once in the constructor before either component is initialized, so both can read it
   * through getProps during initialize.
   */
  Properties _properties = new Properties ();
  ISTMProvides _stm;
  ICMRadarProvides _cmradar;

  static public void main (String []args) throws IOException
  {
    // Without a path there is no configuration to load, so the program exits with status 0 instead
    // of throwing.
    if (args.length < 1) {
      System.out.println ("missing argument: path to radar.properties");
      System.exit (0);
    }
    try {
      RadarServicesLight radar = new RadarServicesLight (args[0]);
      System.out.println ("RadarCoreLight ready.");
      System.out.print ("Hit return to exit.");
      System.out.flush ();
      // Blocks until one byte arrives, or end of input is reached, then shuts both components
      // down.
      System.in.read ();
      System.out.println ("Exiting");
      radar.shutdown ();
    } catch (Exception ex) {
      ex.printStackTrace (System.out);
    }
    // An explicit exit ends the process even if non-daemon threads are still running, including
    // after a caught failure.
    System.exit (0);
  }

  public RadarServicesLight (String configFile) throws IOException
  {
    // try-with-resources closes the stream even when load throws; an IOException propagates before
    // any component starts.
    try (FileInputStream in = new FileInputStream (configFile)) {
      _properties.load (in);
    }
    System.out.println ("starting stm");
    _stm = new edu.cmu.cs.radar.rhai.spacetime.ArchitectureEntry ();
    // _stm is assigned before cmradar is created, so calls from cmradar into foundRoom or
    // updateProbabilities find it set.
    _stm.initialize (this);
    _stm.show ();
    System.out.println ("stm started");
    System.out.println ("starting cmradar");
    _cmradar = new CMRadarShim ();
    _cmradar.initialize (this);
    System.out.println ("cmradar started");
  }

  public void shutdown ()
  {
    // Each component stops in its own try block, so an exception from the stm cannot skip
    // cmradar's shutdown; a false result only prints "error".
    try {
      System.out.print ("shutdown stm: ");
      _stm.hide ();
      if (_stm.shutdown ())
        System.out.println ("ok");
      else
        System.out.println ("error");
    } catch (Exception ex) {
      ex.printStackTrace (System.out);
    }
    try {
      System.out.println ("shutdown cmradar: ");
      if (_cmradar.shutdown ())
        System.out.println ("ok");
      else
        System.out.println ("error");
    } catch (Exception ex) {
      ex.printStackTrace (System.out);
    }
  }

  //--- Interface IRadarServices

  /** Find room using CMRadar
    * @param ei structure with information about the event
    * @see #foundRoom
    */
  public void findRoom (ICMRadarProvides.EventInformation ei)
  {
    _cmradar.requestRoom (ei);
  }

  /** @see #findRoom
    */
  public void foundRoom (ICMRadarRequires.Reservation rsrv)
  {
    _stm.foundARoom (rsrv);
  }

  /** Passes updated room statistics on to the stm */
  public void updateProbabilities (Vector data)
  {
    // Copies the untyped Vector into a typed array; for example, three RoomStat elements give a
    // three-element array, and an empty Vector gives an empty one. Any element that is not a
    // RoomStat throws ClassCastException before the stm is called.
    ICMRadarRequires.RoomStat [] stats = 
      new ICMRadarRequires.RoomStat [data.size ()];
    for (int i=0; i<stats.length; i++)
      stats [i] = (ICMRadarRequires.RoomStat) data.get (i);
    _stm.updateRoomStatistics (stats);
  }

  public void deiconify (Frame x)
  {
  }

  public boolean condIsMinusL ()
  {
    return false;
  }

  public boolean condIsNotRadar ()
  {
    return false;
  }

  public boolean condIsPlusL ()
  {
    return true;
  }

  public Properties getProps ()
  {
    return _properties;
  }

  public String getRoot ()
  {
    return null;
  }

  public String getUser ()
  {
    return null;
  }

  public void iconify (Frame x)
  {
  }

  public void explore (String url)
  {
  }

  public void invokeWbE (String filePath)
  {
  }

  public void setFormComplete (String msgId)
  {
  }

  public void userRequestsEventEdit (String eventId)
  {
  }

  public void userRequestsRoomEdit (String roomId)
  {
  }

  public void setTaskKVP (String taskId, String key, String val)
  {
  }

  public void setTaskContents (String taskId, String contents)
  {
  }

  public void setTaskState (String taskId, String state)
  {
  }

  public void setTestState (String state)
  {
  }

  public void sendEMail (MimeMessage msg)
  {
  }

  public MimeMessage getMessage (String messageID)
  {
    return null;
  }

  public Document getDocument (String messageId)
  {
    return null;
  }

  public void showBA (String taskId)
  {
  }

  public void invokeWbE (String progName, String dataURL)
  {
  }

  public void taskDone (String messageID, String xmlBlock)
  {
  }
}
