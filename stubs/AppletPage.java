// Stand-in for the web page that hosted SSP_Main in a browser with Java's plug-in; not part of
// SSP_Main. It does the host's part and no more: it makes the window, hands SSP_Main its stub and
// context, starts it, and prints each call that SSP_Main makes to the page's JavaScript functions
// (getXMLCode, getImplementationCode, ...), one a line, on standard output.
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Enumeration;
import java.util.Iterator;

public class AppletPage implements AppletStub, AppletContext {

	public static void main(String[] args) {
		// The browser ran javascript: URLs in the page; a JVM has no handler for them
		URL.setURLStreamHandlerFactory(Protocol -> !Protocol.equals("javascript") ? null : new URLStreamHandler() {
			protected URLConnection openConnection(URL Url) throws IOException {
				throw new IOException("javascript: URLs run in the page");
			}
			// the call is kept as it is written
			protected void parseURL(URL Url, String Spec, int Start, int Limit) {
				setURL(Url, "javascript", null, -1, null, null, Spec.substring(Start, Limit), null, Url.getRef());
			}
		});

		SSP_Main ssp = new SSP_Main();
		ssp.setStub(new AppletPage());

		Frame frame = new Frame("SSP_Main");
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		frame.add(ssp);
		ssp.init();
		ssp.start();
		frame.setSize(1280, 800);
		frame.setVisible(true);
	}

	// The page: a javascript: URL calls one of its functions
	public void showDocument(URL Url) {
		System.out.println(Url.toExternalForm().substring(Url.getProtocol().length() + 1));
	}

	public void showDocument(URL Url, String Target) {
		showDocument(Url);
	}

	public AppletContext getAppletContext() {
		return this;
	}

	public boolean isActive() {
		return true;
	}

	public URL getDocumentBase() {
		// Null here, unlike a browser, which gives the URL of the page, and of the code for
		// getCodeBase.
		return null;
	}

	public URL getCodeBase() {
		return null;
	}

	public String getParameter(String Name) {
		return null;
	}

	public void appletResize(int Width, int Height) {
	}

	public AudioClip getAudioClip(URL Url) {
		return null;
	}

	public Image getImage(URL Url) {
		return null;
	}

	public Applet getApplet(String Name) {
		return null;
	}

	public Enumeration<Applet> getApplets() {
		return null;
	}

	public void showStatus(String Status) {
	}

	public void setStream(String Key, InputStream Stream) {
	}

	public InputStream getStream(String Key) {
		return null;
	}

	public Iterator<String> getStreamKeys() {
		return null;
	}
}
