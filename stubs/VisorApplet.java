// A plain stand-in for an applet host (a browser or an applet viewer), nothing of the project:
// it hands the applet its NAME=VALUE parameters, puts it in a window and calls init() and start().

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class VisorApplet {
  public static void main(String[] args) {
    Map<String,String> parametros=new HashMap<>();
    for(String arg : args) {
      int i=arg.indexOf('=');
      parametros.put(arg.substring(0,i),arg.substring(i+1));
    }
    Frame marco=new Frame("fluido27");
    fluido27.FluidoApplet27 applet=new fluido27.FluidoApplet27();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return null; }
      public URL getCodeBase() { return null; }
      public String getParameter(String nombre) { return parametros.get(nombre); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int ancho, int alto) {
        marco.addNotify();
        Insets borde=marco.getInsets();
        marco.setSize(ancho+borde.left+borde.right,alto+borde.top+borde.bottom);
      }
    });
    marco.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) { System.exit(0); }
    });
    marco.add(applet);
    applet.init();
    applet.start();
    marco.setVisible(true);
  }
}
