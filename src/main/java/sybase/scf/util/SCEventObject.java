/*
 * Holds the object an event came from, set once at construction.
 */
package sybase.scf.util;

public class SCEventObject {
   private Object source;
   public SCEventObject(Object src) {
      source = src;   
   }

   public Object getSource() {
      return source;   
   }
}
