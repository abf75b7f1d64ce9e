package ca.mcgill.ecse321.scorekeeper.shared.persistence;

import ca.mcgill.ecse321.scorekeeper.shared.model.DomainManager;
import ca.mcgill.ecse321.scorekeeper.shared.model.Match;
import ca.mcgill.ecse321.scorekeeper.shared.model.Penalty;
import ca.mcgill.ecse321.scorekeeper.shared.model.Player;
import ca.mcgill.ecse321.scorekeeper.shared.model.Shot;
import ca.mcgill.ecse321.scorekeeper.shared.model.Team;

public class ScoreKeeperPersistence {

  /**
   * Relative path, so it is resolved against the working directory of the running process.
   */
  private static String filename = "src/ca/mcgill/ecse321/scorekeeper/shared/view/data.xml";
  
//------------------------
//INITIALIZATION
//------------------------
	
  /**
   * initialize the XStream library and add the correct aliases
   */
  public static void initializeXStream() {
    XStreamPersistence.setFilename(filename);
    XStreamPersistence.setAlias("team",Team.class);
    XStreamPersistence.setAlias("player",Player.class);
    XStreamPersistence.setAlias("match",Match.class);
    XStreamPersistence.setAlias("shot",Shot.class);
    XStreamPersistence.setAlias("penalty",Penalty.class);
    XStreamPersistence.setAlias("domainmanager", DomainManager.class);
  }
  
  /**
   * setFilename
   * @param filename a string representing the name to save to
   */
  public static void setFilename(String filename) {
    ScoreKeeperPersistence.filename = filename;
  }

  //------------------------
  // SAVE/LOAD
  //------------------------
  
  /**
   * load the system back up
   * @return DomainManager a model that will replace the current one
   */
  public static DomainManager loadScoreKeeperModel() throws Exception{
    try {
      initializeXStream();	
      return (DomainManager) (XStreamPersistence.loadFromXMLwithXStream());
    } catch(Exception e) {
      throw e;
    }
  }
  
  /**
   * save the system for later
   */
  public static void saveScoreKeeperModel() {
   initializeXStream();
   boolean success = XStreamPersistence.saveToXMLwithXStream(DomainManager.getInstance());
   if(!success) {
     throw new RuntimeException("could not save file");
   }
  }
  
}
