/*
 * Gathers the services that RADAR components call. It inherits foundRoom and updateProbabilities,
 * so one implementation both takes room requests through findRoom and receives their answers. The
 * other methods cover windows, tasks, mail and documents.
 */
package edu.cmu.cs.radar.integ;

import edu.cmu.lti.javelin.annotationsdb.corpus.Document;

import java.awt.Frame;
import java.util.Properties;

import javax.mail.internet.MimeMessage;

/** The services that the components of RADAR call
  */
public interface IRadarServices extends ICMRadarRequires
{
  /** Find room using CMRadar, answered through foundRoom */
  void findRoom (ICMRadarProvides.EventInformation ei);

  void deiconify (Frame x);

  boolean condIsMinusL ();

  boolean condIsNotRadar ();

  boolean condIsPlusL ();

  /**
   * A CMRadarShim reads cmradar.rooms from here during initialize.
   */
  Properties getProps ();

  String getRoot ();

  String getUser ();

  void iconify (Frame x);

  void explore (String url);

  void invokeWbE (String filePath);

  void setFormComplete (String msgId);

  void userRequestsEventEdit (String eventId);

  void userRequestsRoomEdit (String roomId);

  void setTaskKVP (String taskId, String key, String val);

  void setTaskContents (String taskId, String contents);

  void setTaskState (String taskId, String state);

  void setTestState (String state);

  void sendEMail (MimeMessage msg);

  MimeMessage getMessage (String messageID);

  Document getDocument (String messageId);

  void showBA (String taskId);

  void invokeWbE (String progName, String dataURL);

  void taskDone (String messageID, String xmlBlock);
}
