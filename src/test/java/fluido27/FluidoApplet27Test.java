/*
 * Drives the applet as a host would: a stub supplies WIDTH and HEIGHT, the applet sits in a
 * window, and init() runs. Buttons are then pressed by dispatching action events, and each check
 * waits briefly before reading the canvas time t. Time rising between readings means the
 * simulation runs; equal readings mean it is stopped. Each test builds its own applet, and the
 * frame is disposed after each test.
 */
package fluido27;

import static org.junit.Assert.*;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Button;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.net.URL;
import org.junit.After;
import org.junit.Test;

public class FluidoApplet27Test {
  Frame marco=new Frame();

  // The host's part: WIDTH and HEIGHT as parameters, the applet in a window, then init().
  FluidoApplet27 crear(String ancho) {
    FluidoApplet27 applet=new FluidoApplet27();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return null; }
      public URL getCodeBase() { return null; }
      public String getParameter(String nombre) {
        // HEIGHT is fixed at 400; WIDTH comes from the argument, so passing null lets a test see
        // init() run without it.
        return nombre.equals("WIDTH") ? ancho : nombre.equals("HEIGHT") ? "400" : null;
      }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int w, int h) { marco.setSize(w,h); }
    });
    marco.add(applet);
    applet.init();
    marco.setVisible(true);
    return applet;
  }
  void pulsar(Button boton) {
    // Delivering the event directly runs the button's action listeners without needing a real
    // mouse click.
    boton.dispatchEvent(new ActionEvent(boton,ActionEvent.ACTION_PERFORMED,boton.getLabel()));
  }
  double esperar(FluidoApplet27 applet) throws InterruptedException {
    // 200 ms spans about twenty of the worker's 10 ms pauses, so a running simulation always shows
    // a larger t.
    Thread.sleep(200);
    return applet.canvas.t;
  }
  @After
  public void cerrar() {
    marco.dispose();
  }

  @Test
  public void inicio() {
    FluidoApplet27 applet=crear("500");
    assertTrue(applet.btnEmpieza.isEnabled());
    assertFalse(applet.btnPausa.isEnabled());
    assertFalse(applet.btnPaso.isEnabled());
    assertFalse(applet.btnRespuesta.isEnabled());

    // The test expects that without WIDTH no worker thread is made and nothing is added to the
    // applet.
    FluidoApplet27 sinAncho=crear(null);
    assertNull(sinAncho.hilo);
    assertEquals(0,sinAncho.getComponentCount());
  }
  @Test
  public void empiezaPausaContinua() throws InterruptedException {
    FluidoApplet27 applet=crear("500");
    pulsar(applet.btnEmpieza);
    double t=esperar(applet);
    assertTrue(t>0);
    assertTrue(esperar(applet)>t);

    pulsar(applet.btnPausa);
    assertEquals("Continua",applet.btnPausa.getLabel());
    t=esperar(applet);
    // Zero tolerance: while paused, not even one step may occur.
    assertEquals(t,esperar(applet),0);

    pulsar(applet.btnPausa);
    assertTrue(esperar(applet)>t);
  }
  @Test
  public void paso() throws InterruptedException {
    FluidoApplet27 applet=crear("500");
    pulsar(applet.btnEmpieza);
    pulsar(applet.btnPausa);
    double t=esperar(applet);
    pulsar(applet.btnPaso);
    // One press advances t by exactly one dt; the second reading checks it then stays there.
    assertEquals(t+applet.canvas.dt,esperar(applet),1e-9);
    assertEquals(t+applet.canvas.dt,esperar(applet),1e-9);
  }
  @Test
  public void respuesta() throws InterruptedException {
    FluidoApplet27 applet=crear("500");
    pulsar(applet.btnEmpieza);
    esperar(applet);
    // The test expects Respuesta to freeze time, and Pausa to resume it afterwards.
    pulsar(applet.btnRespuesta);
    double t=esperar(applet);
    assertTrue(t>0);
    assertEquals(t,esperar(applet),0);

    pulsar(applet.btnPausa);
    assertTrue(esperar(applet)>t);
  }
}
