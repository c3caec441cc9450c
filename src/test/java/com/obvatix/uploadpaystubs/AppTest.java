/*
 * Tests the whole program against the report web service that ReportServer publishes on a free
 * loopback port, once for the class, with the client pointed at its WSDL through the
 * ws.wsdlLocation property. Each case prepares the working-directory files, runs App.main through
 * run, and checks the text shown and the files left behind. After each case the login, default and
 * pay-stub files, the stored uploads and every open window are removed, so no case sees another's
 * saved login or uploads.
 */
package com.obvatix.uploadpaystubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.Window;
import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import ws.ReportServer;

// Runs App.main against the stand-in report service in stubs/ (account alice, password secret).
public class AppTest {

    @ClassRule
    public static TemporaryFolder uploads = new TemporaryFolder();

    private static final File LOGIN = new File(".enetsl");
    private static final File DEFAULT_FILE = new File("uploadenetemployer.txt");
    private static final File PAY_STUBS = new File("target/paystubs.txt");

    @BeforeClass
    public static void startReportServer() throws Exception {
        String port;
        // Port 0 lets the system pick a free port; try-with-resources closes the socket before the
        // service binds that same number.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = String.valueOf(socket.getLocalPort());
        }
        System.setProperty("ws.wsdlLocation", "http://127.0.0.1:" + port + "/ReportWebServiceV2/ReportWebServiceV2?wsdl");
        // The arguments are the port, the accounts file and the upload folder; the class rule
        // creates the temporary folder before this method runs.
        ReportServer.main(new String[] {port, "stubs/accounts.properties", uploads.getRoot().getPath()});
    }

    @After
    public void cleanUp() {
        LOGIN.delete();
        DEFAULT_FILE.delete();
        PAY_STUBS.delete();
        for (File upload : uploads.getRoot().listFiles()) upload.delete();
        // Disposing every window lets the next run find only its own dialog and result frame.
        for (Window window : Window.getWindows()) window.dispose();
    }

    @Test
    public void uploadsTheDefaultFileWithTheSavedLogin() throws Exception {
        // The saved login uses the accounts file's username=digest form, so no password is passed
        // and no dialog is expected.
        Files.writeString(LOGIN.toPath(), "alice=" + PasswordSecurityLayer.getDigest("secret"));
        Files.writeString(DEFAULT_FILE.toPath(), "pay 1\npay 2\n");
        // "pay 1\npay 2\n" is 2 × (5 + 1) = 12 characters and splits into 2 lines.
        assertTrue(run(null, false).startsWith("Uploaded for alice: 12 characters, 2 lines"));
        assertEquals("pay 1\npay 2\n", Files.readString(uploads.getRoot().listFiles()[0].toPath()));
        assertFalse(DEFAULT_FILE.exists());
    }

    @Test
    public void signsInAndKeepsTheLogin() throws Exception {
        Files.writeString(PAY_STUBS.toPath(), "pay\n");
        assertTrue(run("secret", true, PAY_STUBS.getPath()).startsWith("Uploaded for alice"));
        assertEquals("alice=" + PasswordSecurityLayer.getDigest("secret"), Files.readString(LOGIN.toPath()));
    }

    @Test
    public void signsInAgainWhenTheSavedPasswordIsWrong() throws Exception {
        Files.writeString(LOGIN.toPath(), "alice=" + PasswordSecurityLayer.getDigest("wrong"));
        Files.writeString(PAY_STUBS.toPath(), "pay\n");
        assertTrue(run("secret", false, PAY_STUBS.getPath()).startsWith("Uploaded for alice"));
        // A rejected saved login makes the app ask again, and leaving the box unchecked is
        // expected to remove the login file.
        assertFalse(LOGIN.exists());
    }

    @Test
    public void reportsAMissingFile() throws Exception {
        // No password is given because no dialog is expected, and the empty folder shows that
        // nothing was stored.
        assertTrue(run(null, false, "missing.txt").startsWith("Upload failed: missing.txt"));
        assertEquals(0, uploads.getRoot().list().length);
    }

    @Test
    public void digestIsSha256InHex() throws Exception {
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
                PasswordSecurityLayer.getDigest("abc"));
    }

    // Runs App.main on a thread of its own, signs in as alice when a password is given,
    // and returns the text of the result window.
    private static String run(String password, boolean keepMeSignedIn, String... args) throws Exception {
        Thread main = new Thread(() -> App.main(args));
        main.start();
        if (password != null) {
            Window dialog = null;
            // Polls up to 300 times at 100 ms, about 30 seconds; the sleep runs only after a check
            // that found no dialog.
            for (int i = 0; dialog == null && i < 300; i++, Thread.sleep(100)) {
                for (Window window : Window.getWindows()) {
                    if (window instanceof LoginJDialog && window.isShowing()) dialog = window;
                }
            }
            // Components added to a JDialog go to its content pane, so that is where the fields
            // are.
            Component[] fields = ((LoginJDialog) dialog).getContentPane().getComponents();
            SwingUtilities.invokeAndWait(() -> {
                for (Component field : fields) {
                    // JPasswordField is a JTextField, so it must be tested first, or the username
                    // branch would take it.
                    if (field instanceof JPasswordField passwordField) passwordField.setText(password);
                    else if (field instanceof JTextField usernameField) usernameField.setText("alice");
                    else if (field instanceof JCheckBox keep) keep.setSelected(keepMeSignedIn);
                }
                // Clicking in a second loop ensures every field is filled before sign-in disposes
                // the dialog.
                for (Component field : fields) {
                    if (field instanceof JButton signIn) signIn.doClick();
                }
            });
        }
        // The 60-second cap keeps a hung App.main from blocking the test run.
        main.join(60000);
        for (Frame frame : Frame.getFrames()) {
            // Only showing frames are searched, and the first AWT TextArea or Label found gives
            // the result; if none is found, the result is an empty string.
            for (Component component : frame.isShowing() ? frame.getComponents() : new Component[0]) {
                if (component instanceof TextArea text) return text.getText();
                if (component instanceof Label label) return label.getText();
            }
        }
        return "";
    }
}
