/*
 * Sets up a canvas above a row of four buttons and starts a Hilo worker. Clicks arrive through
 * Accion, and each handler sends 0, 1 or 2 to the worker with putMsg and sets the pause button's
 * label. Empieza also resets the canvas, and Respuesta has the canvas show the angular speed.
 */
package fluido27;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;

public class FluidoApplet27 extends Applet {
  Panel Panel1 = new Panel();
  Button btnEmpieza = new Button();
  Button btnPausa = new Button();
  Button btnPaso = new Button();
  Panel bevelPanel1 = new Panel();
  BorderLayout borderLayout1 = new BorderLayout();
  Button btnRespuesta = new Button();
  FlowLayout flowLayout3 = new FlowLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  MiCanvas canvas;
  Hilo hilo;
  /**
   * True only while the pause button reads "  Pausa  " after a 2 was sent; every handler sets the
   * label and this flag together.
   */
  boolean bPausa = false;

  public void init() {
    try  {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception  {
    // A missing or non-numeric WIDTH or HEIGHT parameter makes parseInt throw; init then just
    // prints the trace and no layout is built.
    int ancho=Integer.parseInt(getParameter("WIDTH"));
    int alto=Integer.parseInt(getParameter("HEIGHT"));
    this.setSize(new Dimension(ancho,alto));

    hilo=new Hilo(this);
    canvas=new MiCanvas(this);

    Panel1.setBackground(Color.lightGray);
    Panel1.setLayout(borderLayout1);
    flowLayout3.setVgap(1);
    btnRespuesta.setLabel("Respuesta");
    btnEmpieza.setLabel("Empieza");
    btnPausa.setLabel("  Pausa  ");
    btnPaso.setLabel("Paso");

    Accion accion=new Accion(this);
    btnEmpieza.addActionListener(accion);
    btnPausa.addActionListener(accion);
    btnPaso.addActionListener(accion);
    btnRespuesta.addActionListener(accion);

    bevelPanel1.setBackground(Color.gray);
    bevelPanel1.setLayout(flowLayout3);
    this.setLayout(borderLayout2);
    this.add(Panel1, BorderLayout.SOUTH);
    this.add(canvas,BorderLayout.CENTER);
    Panel1.add(bevelPanel1, BorderLayout.EAST);
    bevelPanel1.add(btnEmpieza,null);
    bevelPanel1.add(btnPausa,null);
    bevelPanel1.add(btnPaso,null);
    bevelPanel1.add(btnRespuesta,null);
    // Only Empieza works at first, so the other handlers never run before the canvas has been
    // reset.
    btnRespuesta.setEnabled(false);
    btnPausa.setEnabled(false);
    btnPaso.setEnabled(false);

    // The worker starts only after the canvas and the buttons exist.
    hilo.start();
  }
  void btnRespuesta_actionPerformed(ActionEvent e) {
    hilo.putMsg(0);
    btnPausa.setLabel("Continua");
    bPausa=false;
    canvas.respuesta();
  }
  void btnEmpieza_actionPerformed(ActionEvent e) {
    btnPausa.setEnabled(true);
    btnPaso.setEnabled(true);
    btnRespuesta.setEnabled(true);
    bPausa=true;
    btnPausa.setLabel("  Pausa  ");
    canvas.setNuevo();
    hilo.putMsg(2);
  }
  /**
   * Toggles the state: pausing sends 0 and shows Continua, and resuming sends 2 and shows Pausa
   * again.
   */
  void btnPausa_actionPerformed(ActionEvent e) {
    if(bPausa) {
      hilo.putMsg(0);
      btnPausa.setLabel("Continua");
      bPausa=false;
    }
    else {
      btnPausa.setLabel("  Pausa  ");
      hilo.putMsg(2);
      bPausa=true;
    }
  }
  void btnPaso_actionPerformed(ActionEvent e) {
    hilo.putMsg(1);
    btnPausa.setLabel("Continua");
    bPausa=false;
  }
  public String getAppletInfo() {
    return "(C) Nombre Apellido. Instituto Ejemplo";
  }
}
