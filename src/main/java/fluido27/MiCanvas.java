/*
 * Draws an oblique view of a plate turning at a random speed w taken from [2, 5). The plate
 * carries a horizontal tube out to radius h0 and two upright tubes, one on the axis and one at the
 * tube's end, filled to h0 - z and h0 + z. Each mover call advances t, sets the angle to w*t and
 * repaints. update redraws the picture into an off-screen image, using the origin and scale left
 * by the last paint.
 */
package fluido27;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Polygon;

public class MiCanvas extends Canvas {
  FluidoApplet27 parent;
  int wAncho, wAlto;
  int cAlto,cAncho;
  int orgX,orgY;
  double escala;
  final double w;
  double t=0;
  double dt=0.01;
  double angulo;

  final double d=0.5;
  final double hTubo=0.5;
  final double h0=0.25;
  double z;
  final double FACTOR=0.5;
  Polygon tubo=new Polygon();

  Image imag;
  Graphics gBuffer;
  Dimension dim;

  public MiCanvas(FluidoApplet27 applet) {
    w=2+3*Math.random();
    parent=applet;
    setBackground(Color.white);
  }
  /**
   * The origin is centered and three quarters of the way down; escala makes a height of d = 0.5
   * reach the top edge. For example, a 400-pixel-high canvas gives orgY = 300 and escala = 600.
   */
  void origenEscalas(Graphics g) {
    wAncho = getSize().width;
    wAlto = getSize().height;
    cAlto=g.getFontMetrics().getHeight();
    cAncho=g.getFontMetrics().stringWidth("0");
    orgX=wAncho/2;
    orgY=3*wAlto/4;
    escala=orgY/d;
  }
  void setNuevo() {
    t=0;
    angulo=0;
    repaint();
  }
  void dispositivo(Graphics g) {
    double seno=Math.sin(angulo);
    double coseno=Math.cos(angulo);

    int radioX=(int)(.7*escala/2); //0.35 m

    //Plato y radios
    g.setColor(Color.lightGray);
    g.fillOval(orgX-radioX,orgY-radioX/2,2*radioX,radioX);
    g.setColor(Color.gray);
    for(int i=0;i<8;i++) {
      int x1=orgX+(int)(0.35*escala*Math.cos(angulo+i*Math.PI/4));
      // FACTOR halves vertical offsets, so the plate's circle is drawn as an ellipse half as tall
      // as it is wide.
      int y1=orgY-(int)(0.35*escala*FACTOR*Math.sin(angulo+i*Math.PI/4));
      g.drawLine(orgX,orgY,x1,y1);
    }
    g.setColor(Color.black);
    g.drawOval(orgX-radioX,orgY-radioX/2,2*radioX,radioX);
    g.fillOval(orgX-2,orgY-2,4,4);

    g.drawLine(orgX,0,orgX,wAlto);

    //tubo
    double r=h0;
    // Resetting npoints reuses the same Polygon each frame without keeping the previous frame's
    // points.
    tubo.npoints=0;
    // The corners lie half of cAncho to either side of the axis and of the tube's end at radius r,
    // along the direction (-sin, cos) of angulo, giving a strip cAncho wide.
    int x1=orgX+(int)(-cAncho*seno/2);
    int y1=orgY-(int)(cAncho*coseno/2);
    tubo.addPoint(x1,y1);
    x1=orgX+(int)(cAncho*seno/2);
    y1=orgY-(int)(-cAncho*coseno/2);
    tubo.addPoint(x1,y1);
    x1=orgX+(int)(r*coseno*escala+cAncho*seno/2);
    y1=orgY-(int)(FACTOR*r*seno*escala-cAncho*coseno/2);
    tubo.addPoint(x1,y1);
    x1=orgX+(int)(r*coseno*escala-cAncho*seno/2);
    y1=orgY-(int)(FACTOR*r*seno*escala+cAncho*coseno/2);
    tubo.addPoint(x1,y1);

    x1=orgX+(int)(r*coseno*escala)-cAncho/2;
    y1=orgY-(int)(FACTOR*r*seno*escala);
    int y2=orgY-(int)((FACTOR*r*seno+hTubo)*escala);
    g.drawLine(x1,y1,x1,y2);
    x1=orgX+(int)(r*coseno*escala)+cAncho/2;
    g.drawLine(x1,y1,x1,y2);

    // Draws a tick for each 0.01 of height, labeled every 5 up to 50; the break skips minor ticks
    // above 50.
    for(int i=0;i<=50;i+=5) {
      y2=orgY-(int)((double)i/100*escala);
      g.drawLine(orgX+cAncho/2,y2,orgX+3*cAncho/2,y2);
      g.drawString(String.valueOf(i),orgX+cAncho,y2+cAlto/4);
      if(i==50)
        break;
      for(int j=1;j<5;j++) {
        y2=orgY-(int)((double)(i+j)/100*escala);
        g.drawLine(orgX+cAncho/2,y2,orgX+cAncho,y2);
      }
    }

    y2=orgY-(int)((h0-z)*escala);
    // The level is shown in hundredths to one decimal: h0 - z = 0.1926 gives round(192.6) / 10 =
    // 19.3.
    String texto=String.valueOf((double)Math.round((h0-z)*1000)/10);
    g.drawString(texto,orgX-cAncho-
                 g.getFontMetrics().stringWidth(texto),y2+cAlto/4);

    g.setColor(Color.cyan);
    y2=orgY-(int)((FACTOR*r*seno+h0+z)*escala);
    g.fillRect(x1-cAncho+2,y2,cAncho-2,y1-y2);
    g.setColor(Color.black);

    x1=orgX-cAncho/2;
    y1=orgY;
    y2=orgY-(int)(hTubo*escala);
    g.drawLine(x1,y1,x1,y2);
    x1=orgX+cAncho/2;
    g.drawLine(x1,y1,x1,y2);

    g.setColor(Color.cyan);
    y2=orgY-(int)((h0-z)*escala);
    g.fillRect(x1-cAncho+2,y2,cAncho-2,y1-y2);
    g.fillPolygon(tubo);
    g.setColor(Color.black);
    g.drawPolygon(tubo);

    //texto
    Font oldFont=g.getFont();
    Font fuente=new Font("Times",Font.BOLD,14);
    g.setFont(fuente);
    texto="t(s): "+(double)Math.round(t*100)/100;
    g.drawString(texto,cAncho,g.getFontMetrics().getHeight());
    g.setFont(oldFont);
  }
  void mover() {
    // z depends only on w, so it stays the same at every step, and before the first step it is 0.
    // For example, w = 3 gives z = 2.25 / 39.2 ≈ 0.0574.
    angulo=w*t;
    z=0.25*w*w/39.2;
    t+=dt;
    repaint();
  }
  void respuesta() {
    // This is drawn straight on screen outside update, so any later repaint covers it; w is shown
    // rounded to two decimals.
    Graphics g=getGraphics();
    g.setColor(getBackground());
    g.fillRect(0,0,wAncho,wAlto);

    g.setColor(Color.black);
    Font oldFont=getFont();
    Font fuente=new Font("Times",Font.BOLD,16);
    g.setFont(fuente);

    int alto=g.getFontMetrics().getHeight();
    String texto="Velocidad angular: "+(double)Math.round(w*100)/100+" rad/s";
    int ancho=g.getFontMetrics().stringWidth(texto);
    g.drawString(texto,wAncho/2-ancho/2,wAlto/2-3*alto/4);

    g.setFont(oldFont);
    g.dispose();
  }
  public void paint(Graphics g) {
    origenEscalas(g);
    dispositivo(g);
  }
  public void update(Graphics g) {
    Dimension d=getSize();
    // dim is null only while gBuffer is also null, so the short-circuit keeps dim from being read.
    if(gBuffer == null || d.width != dim.width || d.height != dim.height) {
      dim=d;
      imag=createImage(d.width,d.height);
      gBuffer=imag.getGraphics();
    }
    gBuffer.setColor(getBackground());
    gBuffer.fillRect(0,0,d.width,d.height);
    dispositivo(gBuffer);
    g.drawImage(imag,0,0,null);
  }
}
