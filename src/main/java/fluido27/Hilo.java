package fluido27;

class Hilo extends Thread {
  FluidoApplet27 applet;
  // 0 stopped, 1 one step, 2 running.
  int msg=0;

  public Hilo(FluidoApplet27 applet) {
    this.applet = applet;
  }

  synchronized void putMsg(int msg) {
    this.msg = msg;
    notify();
  }

  public void run() {
    try {
      while(true) {
        synchronized(this) {
          while(msg==0)
            wait();
          if(msg==1)
            msg=0;
        }
        applet.canvas.mover();
        // A step is dt = 0.01 s, so the shown time runs at about real speed.
        sleep(10);
      }
    }
    catch(InterruptedException e) {
    }
  }
}
