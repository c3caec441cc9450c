/*
 * Builds the sign-in window: a username field, a password field, a keep-me-signed-in box and a
 * Sign in button, which is also the default button so that Enter presses it. The caller shows the
 * dialog and, once it is disposed, reads the entries through the three getters.
 */
package com.obvatix.uploadpaystubs;

import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * The sign-in dialog: asks for the username and password, and whether to keep them.
 */
public class LoginJDialog extends javax.swing.JDialog {

    private final JTextField usernameField = new JTextField(20);
    private final JPasswordField passwordField = new JPasswordField(20);
    private final JCheckBox keepMeSignedInCheckBox = new JCheckBox("Keep me signed in");

    public LoginJDialog(java.awt.Frame parent, boolean modal) {
        super(parent, "Sign in", modal);

        // Signing in closes the dialog, so that setVisible(true) returns.
        JButton signInButton = new JButton("Sign in");
        signInButton.addActionListener(e -> dispose());
        getRootPane().setDefaultButton(signInButton);

        // Zero rows lets the grid add rows as needed, so the six components below fill three rows
        // of two in the order they are added; each label sits left of its field, and the check box
        // sits left of the button.
        setLayout(new GridLayout(0, 2, 5, 5));
        add(new JLabel("Username:"));
        add(usernameField);
        add(new JLabel("Password:"));
        add(passwordField);
        add(keepMeSignedInCheckBox);
        add(signInButton);
        pack();
        setLocationRelativeTo(null);
    }

    public String getUsername() {
        return usernameField.getText();
    }

    public String getPassword() {
        return new String(passwordField.getPassword());
    }

    public boolean isKeepMeSignedIn() {
        return keepMeSignedInCheckBox.isSelected();
    }
}
