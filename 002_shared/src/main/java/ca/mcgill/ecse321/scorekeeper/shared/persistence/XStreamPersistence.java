package ca.mcgill.ecse321.scorekeeper.shared.persistence;

import com.thoughtworks.xstream.XStream;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;

public class XStreamPersistence {

  /**
   * One shared instance, so aliases registered by any caller stay in effect for all later saves
   * and loads.
   */
  private static XStream xstream = new XStream();
  private static String filename = "data.xml";
  // XStream reads only the types it is told about; the project's own model types are allowed.
  static { xstream.allowTypesByWildcard(new String[] {"ca.mcgill.ecse321.**"}); }
  
  public static boolean saveToXMLwithXStream(Object object) {
	  // Repeated objects are written once and referenced by id, so shared objects stay shared
	  // after loading. Load must use the same mode.
	  xstream.setMode(XStream.ID_REFERENCES);
	  String xml = xstream.toXML(object);
	  // Replaces any existing file of this name; the writer is closed on failure too.
	  try (FileWriter fw = new FileWriter(filename)) {
		  fw.write(xml);
	  } catch (IOException e) {
		  e.printStackTrace();
		  return false;
	  }
    
    return true;
  }
  
  public static Object loadFromXMLwithXStream() throws IOException {
	  xstream.setMode(XStream.ID_REFERENCES);
    // A missing file throws FileNotFoundException to the caller; the reader is always closed.
    try (FileReader r = new FileReader(filename)) {
      return xstream.fromXML(r);
    } catch (IOException e) {
      throw e;
    }
  }

  /**
   * Saves to the given file, which becomes the file of later saves and loads.
   */
  public static boolean saveToXMLwithXStream(Object object, String fileName) {
    setFilename(fileName);
    return saveToXMLwithXStream(object);
  }

  public static Object loadFromXMLwithXStream(String fileName) throws FileNotFoundException {
    setFilename(fileName);
    try {
      return loadFromXMLwithXStream();
    } catch (FileNotFoundException e) {
      throw e;
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public static void setAlias(String alias, Class<?> cls) {
    xstream.alias(alias, cls);
  }

    
  public static void setFilename(String filename) {
    XStreamPersistence.filename = filename;
  }  
  
}
