/*
 * Passes each button click to the applet handler that matches the button's action command.
 */
package fluido27;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Accion implements ActionListener {
  FluidoApplet27 applet;

  public Accion(FluidoApplet27 applet) {
    this.applet = applet;
  }

  public void actionPerformed(ActionEvent e) {
    String titulo = e.getActionCommand();
    // The pause button reads "  Pausa  " or "Continua", so only the final else reaches its
    // handler.
    if(titulo.equals("Empieza"))
      applet.btnEmpieza_actionPerformed(e);
    else if(titulo.equals("Respuesta"))
      applet.btnRespuesta_actionPerformed(e);
    else if(titulo.equals("Paso"))
      applet.btnPaso_actionPerformed(e);
    else
      applet.btnPausa_actionPerformed(e);
  }
}
