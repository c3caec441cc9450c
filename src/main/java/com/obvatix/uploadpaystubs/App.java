package com.obvatix.uploadpaystubs;

import java.awt.Label;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.handler.MessageContext;

import org.apache.commons.io.IOUtils;

import ws.ReportWebServiceV2;
import ws.ReportWebServiceV2_Service;

/**
 * This is the main class where we login, upload data and delete the file afterwards.
 */
public class App {
    
    // The default file to upload if user does not provide one.
    private static final String DEFAULT_FILE_NAME = "uploadenetemployer.txt";



    // Vars to remember the username and hashed password if user has specified to remember.
    private static String username;
    private static String password;
    private static boolean keepMeSignedIn;

    private static final String  LOGIN_FILE_NAME = ".enetsl";
    private static final String  NAME_SEPARATOR = "=";

    /**
     * Reads the pay stubs file, uploads its content and shows the result.
     *
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        // Let's use the Nimbus Look and Feel if it is installed.
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info :
                 javax.swing.UIManager.getInstalledLookAndFeels())
            {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(LoginJDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(LoginJDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(LoginJDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(LoginJDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        java.awt.Frame startFrame   = new java.awt.Frame();
        java.awt.Frame resultFrame  = new java.awt.Frame();

        // Let's close the program if result window is closed.
        resultFrame.addWindowListener(new java.awt.event.WindowAdapter() {
            @Override
            public void windowClosing(java.awt.event.WindowEvent e) {
                System.exit(0);
            }
        });

        String fileName = DEFAULT_FILE_NAME;

        try {
            // For Java, args[0] is the first command line argument. Notice, this is not equal to $0, no progname.
            if (args != null && args.length > 0) fileName = args[0];

            String ret = " Uploading Stubs from file:\n " + fileName;
            System.out.println(ret);

            // Read the file in.
            String everything;
            try (FileInputStream inputStream = new FileInputStream(fileName)) {
                everything = IOUtils.toString(inputStream);
            }

            startFrame.add(new java.awt.Label("Please wait for upload to complete...."));
            startFrame.pack();
            startFrame.setVisible(true);

            ret = loginAndUpload(everything);
            System.out.println(ret);       

            // And display it in a text area.
            resultFrame.add(new java.awt.TextArea(ret));
       
        } catch (Exception e) {
            System.out.println("Upload failed: " + e.getMessage());
            resultFrame.add(new Label("Upload failed: " + e.getMessage()));

        } finally {
            startFrame.dispose();
            resultFrame.pack();
            resultFrame.setVisible(true);
            // Delete the file whether we are successful or not.
            deleteFile(fileName);
        }

    }
    
    private static String loginAndUpload(String jsonFile) throws Exception 
    {
        String ret = "";

        if (!loadLogin()) login();
        try {
            ret = upload(jsonFile);
        } catch (Exception e) {
            if ("javax.ws.rs.NotAuthorizedException: HTTP 401 Unauthorized".equals(e.getMessage())) {
                deleteFile(LOGIN_FILE_NAME);      // Might have been signing in with invalid password.
                return loginAndUpload(jsonFile);
            } else throw e;   
        }
        
        return ret;
    }
    
    private static void login() throws Exception {
               
        
        //Let's start the login dialogue.
        LoginJDialog dialog = new LoginJDialog(new javax.swing.JFrame(), true);
        // Let's close the program if user clicks on X
        dialog.addWindowListener(new java.awt.event.WindowAdapter() {
            @Override
            public void windowClosing(java.awt.event.WindowEvent e) {
                System.exit(0);
            }
        });
        
 
        dialog.setVisible(true);


        // Let's get the username and password entered by the user.
        username = dialog.getUsername();
        password = PasswordSecurityLayer.getDigest(dialog.getPassword());
        keepMeSignedIn = dialog.isKeepMeSignedIn();
              
        saveLogin();
    }

    // Uploads the pay stubs content to the server.
    private static String upload(String jsonFile) {
        ReportWebServiceV2_Service service = new ReportWebServiceV2_Service();
        ReportWebServiceV2 port = service.getReportWebServicePort();

        Map<String, Object> requestContext = ((BindingProvider)port).getRequestContext();
        Map<String, List<String>> requestHeaders = new HashMap<>();
        requestHeaders.put("username", Collections.singletonList(username));
        requestHeaders.put("Password", Collections.singletonList(password));
        requestContext.put(MessageContext.HTTP_REQUEST_HEADERS, requestHeaders);
        
        

        // Call the upload method of the server and display the results.
        String result = port.upload(jsonFile);
        
        System.out.println("Result = " + result);
        return result;
    }

    private static void deleteFile(String fileName) {
        try
        {
            File file = new File(fileName);

            if(file.delete()) System.out.println(file.getName() + " is deleted!");
            else System.out.println("Delete operation is failed.");
        }
        catch(Exception e) {
            e.printStackTrace(System.out);
        }
    }

    // Saves the username and password.
    private static void saveLogin() throws Exception {
        if (!keepMeSignedIn) return;

        try (FileWriter writer = new FileWriter(LOGIN_FILE_NAME)) {
            writer.append(username).append(NAME_SEPARATOR).append(password);
        }

        try {
            Process p = Runtime.getRuntime().exec("attrib +H " + LOGIN_FILE_NAME); 
            p.waitFor(); 
        } catch (IOException e) {
            // No attrib command outside Windows: the file stays visible.
        }
    }

    // Load the username, password from file.
    // Return true if successful.
    private static boolean loadLogin() throws Exception {
        boolean retLoadOk = false;
        try {

            String usernamePassword;
            try (FileInputStream inputStream = new FileInputStream(LOGIN_FILE_NAME)) {
                usernamePassword = IOUtils.toString(inputStream);
            }

 
            int separatorIndex = usernamePassword.indexOf(NAME_SEPARATOR);
            username = usernamePassword.substring(0, separatorIndex);
            password = usernamePassword.substring(separatorIndex + 1);
            retLoadOk = true;
        } catch (IOException e) {

        }
        return retLoadOk;
    }

}
