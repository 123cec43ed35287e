/*
 * Registers a new seller from four fields: name, user, password and confirmation. A click starts
 * agregar_vendedor on its own thread, which asks for confirmation, swaps the button for the
 * loader, copies and checks the fields through campos_llenos and contraseñas_iguales, then pings
 * the host, checks that the user is free and inserts. Each outcome ends with
 * mostrar_loading(false), a clear_text call chosen for that case, and one dialog. Every Swing
 * access from the worker goes through Vista.en_edt, so the worker blocks while a task or dialog
 * runs on the EDT.
 */
package Forms.Vendedores;

import Clases.CRUD;
import Clases.Colores;
import Clases.Strings;

import java.io.IOException;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;

/**
 * Form panel that registers a seller. Checks and the insert run on a separate thread started by
 * agregar_vendedor, so the click handler returns at once.
 */
public class Registrar_Vendedor extends javax.swing.JPanel {

    /**
     * Copies of the four fields, filled only by campos_llenos(). contraseñas_iguales() and the
     * insert read these copies, so campos_llenos() must run first on every attempt.
     */
    private String nombre = "";
    private String usuario = "";
    private String contraseña = "";
    private String confirmacion = "";
    /**
     * All components are created in initComponents and stay null until the constructor has called
     * it, so nothing may touch them earlier.
     */
    private javax.swing.JButton btnAgregar;
    private javax.swing.JLabel lblConfirmacion;
    private javax.swing.JLabel lblContraseña;
    private javax.swing.JLabel lblGif;
    private javax.swing.JLabel lblNombre;
    private javax.swing.JLabel lblTitulo;
    private javax.swing.JLabel lblUsuario;
    /**
     * Two nested panels: pnlContenedor supplies a background and a fixed outer size, and
     * pnlRegistrar, placed inside it, lays out the labels, fields, button and loader.
     */
    private javax.swing.JPanel pnlContenedor;
    private javax.swing.JPanel pnlRegistrar;
    private javax.swing.JPasswordField txtConfirmacion;
    private javax.swing.JPasswordField txtContraseña;
    private javax.swing.JTextField txtNombre;
    private javax.swing.JTextField txtUsuario;

    /**
     * diseñar_form() must come after initComponents(), because it sets texts and colours on
     * components created there.
     */
    public Registrar_Vendedor() {
        initComponents();
        diseñar_form();
    }

    /**
     * Replaces the "jLabel1" and "jButton1" placeholders with texts from Strings. It hides the
     * loader so that only the button shows until mostrar_loading(true).
     */
    private void diseñar_form(){
        // The outer panel and pnlContenedor get different colours here; pnlRegistrar is given no
        // colour anywhere in this class.
        this.setBackground(Colores.texto_botones_clicked);
        pnlContenedor.setBackground(Colores.fondo_primario_claro);
        lblTitulo.setText(Strings.agregar_vendedor);
        lblNombre.setText(Strings.nombre_vendedor);
        lblUsuario.setText(Strings.usuario_vendedor);
        lblContraseña.setText(Strings.contraseña);
        lblConfirmacion.setText(Strings.contraseña_confirmacion);
        btnAgregar.setText(Strings.agregar_vendedor);
        btnAgregar.setBackground(Colores.fondo_botones);
        btnAgregar.setForeground(Colores.texto_botones);
        lblGif.setVisible(false);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {//GEN-BEGIN:initComponents

        pnlContenedor = new javax.swing.JPanel();
        pnlRegistrar = new javax.swing.JPanel();
        lblTitulo = new javax.swing.JLabel();
        lblNombre = new javax.swing.JLabel();
        txtNombre = new javax.swing.JTextField();
        txtUsuario = new javax.swing.JTextField();
        txtContraseña = new javax.swing.JPasswordField();
        txtConfirmacion = new javax.swing.JPasswordField();
        lblContraseña = new javax.swing.JLabel();
        lblUsuario = new javax.swing.JLabel();
        btnAgregar = new javax.swing.JButton();
        lblConfirmacion = new javax.swing.JLabel();
        lblGif = new javax.swing.JLabel();

        // This colour does not last, because diseñar_form runs after initComponents and sets the
        // panel background again.
        setBackground(new java.awt.Color(162, 60, 60));
        setPreferredSize(new java.awt.Dimension(657, 458));

        pnlContenedor.setPreferredSize(new java.awt.Dimension(651, 446));
        // AbsoluteLayout places each child by its own constraints instead of stretching it to fill
        // the container.
        pnlContenedor.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lblTitulo.setFont(new java.awt.Font("Noto Sans", 1, 18)); // NOI18N
        lblTitulo.setText("jLabel1");

        lblNombre.setFont(new java.awt.Font("Noto Sans", 1, 14)); // NOI18N
        lblNombre.setText("jLabel1");

        txtNombre.setFont(new java.awt.Font("Noto Sans", 1, 14)); // NOI18N
        // Only txtNombre gets an explicit preferred size, 200 by 27 pixels, which the layout then
        // uses as its fixed width.
        txtNombre.setPreferredSize(new java.awt.Dimension(200, 27));

        // txtUsuario has no size of its own, so the horizontal layout pins it at 200 pixels.
        txtUsuario.setFont(new java.awt.Font("Noto Sans", 1, 14)); // NOI18N

        txtContraseña.setFont(new java.awt.Font("Noto Sans", 1, 14)); // NOI18N
        txtContraseña.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtContraseñaActionPerformed(evt);
            }
        });

        // txtConfirmacion is also pinned at 200 pixels, and txtContraseña stretches to that width
        // because the two share a parallel group created not resizable.
        txtConfirmacion.setFont(new java.awt.Font("Noto Sans", 1, 14)); // NOI18N

        lblContraseña.setFont(new java.awt.Font("Noto Sans", 1, 14)); // NOI18N
        lblContraseña.setText("jLabel1");

        lblUsuario.setFont(new java.awt.Font("Noto Sans", 1, 14)); // NOI18N
        lblUsuario.setText("jLabel1");

        btnAgregar.setText("jButton1");
        // The only listener that starts any work; each press calls btnAgregarActionPerformed on
        // the EDT.
        btnAgregar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnAgregarActionPerformed(evt);
            }
        });

        lblConfirmacion.setFont(new java.awt.Font("Noto Sans", 1, 14)); // NOI18N
        lblConfirmacion.setText("jLabel1");

        // Centering keeps the animation in the middle of its fixed 299-pixel-wide slot.
        lblGif.setHorizontalAlignment(SwingConstants.CENTER);
        // The loader image must be on the classpath at /Images/loader.gif, or building the panel
        // fails here.
        lblGif.setIcon(new ImageIcon(getClass().getResource("/Images/loader.gif")));

        GroupLayout pnlRegistrarLayout = new GroupLayout(pnlRegistrar);
        pnlRegistrar.setLayout(pnlRegistrarLayout);
        // Horizontally the form is two columns of label and field pairs, name and user on the left
        // and password and confirmation on the right, 50 pixels apart. The button aligns to the
        // trailing edge of both columns, the loader is a fixed 299 pixels at the trailing side,
        // and the title is centred by flexible gaps on each side.
        pnlRegistrarLayout.setHorizontalGroup(
            pnlRegistrarLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(pnlRegistrarLayout.createSequentialGroup()
                    .addGap(30, 30, 30)
                    .addGroup(pnlRegistrarLayout.createParallelGroup(Alignment.TRAILING)
                        .addComponent(btnAgregar)
                        .addGroup(pnlRegistrarLayout.createSequentialGroup()
                            .addGroup(pnlRegistrarLayout.createParallelGroup(Alignment.LEADING, false)
                                .addGroup(pnlRegistrarLayout.createSequentialGroup()
                                    .addComponent(lblNombre)
                                    .addGap(50, 50, 50)
                                    .addComponent(txtNombre, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addGroup(pnlRegistrarLayout.createSequentialGroup()
                                    .addComponent(lblUsuario)
                                    .addGap(50, 50, 50)
                                    .addComponent(txtUsuario, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)))
                            .addGap(50, 50, 50)
                            .addGroup(pnlRegistrarLayout.createParallelGroup(Alignment.LEADING)
                                .addComponent(lblContraseña, Alignment.TRAILING)
                                .addComponent(lblConfirmacion, Alignment.TRAILING))
                            .addGap(50, 50, 50)
                            .addGroup(pnlRegistrarLayout.createParallelGroup(Alignment.LEADING, false)
                                .addComponent(txtContraseña)
                                .addComponent(txtConfirmacion, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE))))
                    .addContainerGap(30, Short.MAX_VALUE))
                .addGroup(Alignment.TRAILING, pnlRegistrarLayout.createSequentialGroup()
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(lblGif, GroupLayout.PREFERRED_SIZE, 299, GroupLayout.PREFERRED_SIZE))
                .addGroup(pnlRegistrarLayout.createSequentialGroup()
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(lblTitulo)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Vertically, name shares a baseline row with password, and user shares one with
        // confirmation; the gaps above the rows start at 21, 21 and 23 pixels and may grow, while
        // the loader is fixed at 197 pixels high under the button.
        pnlRegistrarLayout.setVerticalGroup(
            pnlRegistrarLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(pnlRegistrarLayout.createSequentialGroup()
                    .addContainerGap(21, Short.MAX_VALUE)
                    .addComponent(lblTitulo)
                    .addPreferredGap(ComponentPlacement.RELATED, 21, Short.MAX_VALUE)
                    .addGroup(pnlRegistrarLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(lblNombre)
                        .addComponent(txtNombre, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(lblContraseña)
                        .addComponent(txtContraseña, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED, 23, Short.MAX_VALUE)
                    .addGroup(pnlRegistrarLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(lblUsuario)
                        .addComponent(txtUsuario, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(lblConfirmacion)
                        .addComponent(txtConfirmacion, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGap(18, 18, 18)
                    .addComponent(btnAgregar)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(lblGif, GroupLayout.PREFERRED_SIZE, 197, GroupLayout.PREFERRED_SIZE)
                    .addGap(30, 30, 30))
        );

        // The -1 width and height in AbsoluteConstraints keep pnlRegistrar at its preferred size,
        // anchored at the top-left corner of pnlContenedor.
        pnlContenedor.add(pnlRegistrar, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, -1, -1));

        // The outer layout pins pnlContenedor at 824 pixels wide and 1163 high, 6 pixels below the
        // top edge, whatever size this panel itself is given.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addComponent(pnlContenedor, GroupLayout.PREFERRED_SIZE, 824, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGap(6, 6, 6)
                    .addComponent(pnlContenedor, GroupLayout.PREFERRED_SIZE, 1163, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }//GEN-END:initComponents

    /**
     * Each click starts a new thread. The button is hidden only after the user confirms the
     * dialog.
     */
    private void btnAgregarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnAgregarActionPerformed
        new agregar_vendedor().show();
    }//GEN-LAST:event_btnAgregarActionPerformed

    private void txtContraseñaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txtContraseñaActionPerformed
    }//GEN-LAST:event_txtContraseñaActionPerformed

    
    
    
    //Clase interna para agregar un vendedor sin afectar el EDT
    public class agregar_vendedor implements Runnable {

        /**
         * Starts a new thread for every call, so run() and its blocking dialogs never hold up the
         * caller.
         */
        public void show() {
            (new Thread(this)).start();
        }

        /**
         * Steps run in a fixed order: confirm, show loader, fields filled, passwords match,
         * internet, user free, insert. Every exit after the loader appears calls
         * mostrar_loading(false), so the button always comes back. A "No" answer returns before
         * the loader is shown.
         */
        public void run() {

            // With a null parent the dialog is not tied to any window. Any answer but YES,
            // including closing it, leaves everything unchanged. The dialog, like every Swing
            // call of this thread, runs on the EDT.
            int reply = Clases.Vista.confirmar(Strings.confirmar_insertar_vendedor, Strings.ventana_informacion_titulo);
            if (reply == JOptionPane.YES_OPTION) {
                // The loader is shown before campos_llenos() reads the fields, so the button
                // cannot be pressed again during the checks.
                mostrar_loading(true);
                if (campos_llenos()) {//verifica que los campos esten llenos
                    if (contraseñas_iguales()) {//verifica que las contraseñas coincidan
                        // The try starts at the ping because that is the first step that can throw
                        // these checked exceptions; the field checks above only compare strings.
                        try {
                            if (CRUD.conexion_internet()) {//hay conexion a internet
                                // The value tested here is the copy taken by campos_llenos, the
                                // same one the insert below sends, so later edits in the form do
                                // not change it.
                                if (!CRUD.existe_usuario(usuario)) {//el usuario no existe? (pregunta si existe)
                                    // Any non-zero result counts as success and zero as failure.
                                    // Arguments go in the order name, password, user.
                                    if (CRUD.insertar_vendedor(nombre, contraseña, usuario) != 0) {//el vendedor se agrego correctamente?
                                        // mostrar_loading and clear_text are separate EDT tasks,
                                        // which this worker runs one after the other before the
                                        // dialog.
                                        mostrar_loading(false);
                                        // On success user, password and confirmation are emptied
                                        // but the name is kept. No field gets focus.
                                        clear_text(true, true, true, false, false, false);
                                        // The message comes after clear_text, so the dialog opens
                                        // over a form whose user and password fields are already
                                        // empty.
                                        Clases.Vista.mensaje_informacion(Strings.vendedor_agregado, Strings.ventana_informacion_titulo);
                                    } else {//el vendedor no se agrego porque hubo algun error inesperado
                                        mostrar_loading(false);
                                        // Reached when the insert reports zero rows; nothing is
                                        // cleared, so the user can retry with the same input.
                                        Clases.Vista.mensaje_error(Strings.error_desconocido, Strings.titulo_error_vendedor);
                                    }
                                } else {//el usuario ya existe
                                    mostrar_loading(false);
                                    // For a duplicate user only the user field is emptied and
                                    // focused. The passwords stay for the next try.
                                    clear_text(true, false, false, true, false, false);
                                    Clases.Vista.mensaje_error(Strings.usuario_existente, Strings.titulo_error_vendedor);
                                }
                            } else {//no hay conexion a internet 
                                mostrar_loading(false);
                                // Without a reply to the ping, the database is never contacted and
                                // no field is cleared.
                                Clases.Vista.mensaje_error(Strings.sin_internet, Strings.titulo_error_vendedor);
                            }//fin conexion internet if

                        } catch (InterruptedException | IOException | SQLException | ClassNotFoundException ex) {
                            // Any of these exceptions hides the loader, logs and tells the user
                            // that the seller was not saved. All fields stay as typed.
                            mostrar_loading(false);
                            Logger.getLogger(Registrar_Vendedor.class.getName()).log(Level.SEVERE, null, ex);
                            Clases.Vista.mensaje_error(Strings.error_desconocido, Strings.titulo_error_vendedor);
                        }//fin insertar vendedor try catch

                    } else {//las contraseñas no coinciden
                        mostrar_loading(false);
                        // On a mismatch both password fields are emptied and focus moves to the
                        // password. Name and user are kept.
                        clear_text(false, true, true, false, true, false);
                        // Example: a password of abc with a confirmation of abC differ only in
                        // case, yet they still land in this branch.
                        Clases.Vista.mensaje_error(Strings.contraseñas_distintas, Strings.titulo_error_vendedor);
                    }//fin contraseñas_iguales() if
                } else {//campos vacios
                    // Empty fields clear nothing, so the user can finish what was typed.
                    mostrar_loading(false);
                    Clases.Vista.mensaje_error(Strings.campos_vacios, Strings.titulo_error_vendedor);
                }//fin campos_llenos() if
            }//fin reply yes_no if

        }//fin metodo run
    }//fin clase interna
    
    
    //Limpia cajetines de texto despues de insertar algun vendedor y focus en algun cajeton especifico si así se quiere
    public void clear_text(boolean usuario, boolean pass, boolean confirmacion, boolean fUsuario, boolean fPass, boolean fConfi) {
        // The first three flags empty fields and the last three request focus. If several focus
        // flags are true, the confirmation field asks last.
        Clases.Vista.en_edt(() -> {
            if(usuario)
                txtUsuario.setText("");
            if(pass)
                txtContraseña.setText("");
            if(confirmacion)
                txtConfirmacion.setText("");
            // The focus requests run in the same EDT task after the texts change, so the caret
            // lands in a field that is already empty.
            if (fUsuario) //focus en usuario
                txtUsuario.requestFocus();
            if(fPass)
                txtContraseña.requestFocus();
            if(fConfi)
                txtConfirmacion.requestFocus();
        });
    }//fin clear_text
    
    /**
     * The button and the loader are never visible together. true hides the button so it cannot
     * start another insert while one is running.
     */
    public void mostrar_loading(boolean show){
        // Going through en_edt lets the worker thread call this directly, and on the EDT the task
        // runs at once.
        Clases.Vista.en_edt(() -> {
            btnAgregar.setVisible(!show);
            lblGif.setVisible(show);
        });
    }

    
    
    /**
     * Exact comparison: case counts and spaces are not trimmed. It reads the copies made by
     * campos_llenos(), not the fields themselves.
     */
    private boolean contraseñas_iguales(){
        // Reached only after campos_llenos returned true, so both copies are non-empty when they
        // are compared.
        if(contraseña.equals(confirmacion))
            return true;
        else
            return false;
    }//fin contraseñas_iguales()
    
    /**
     * Besides checking, this copies all four fields into the members, which is a side effect the
     * later steps need. No trimming is done, so a field of only spaces counts as filled. Passwords
     * come out of the fields as char arrays and are turned into Strings here.
     */
    private boolean campos_llenos() {
        // invokeAndWait blocks the worker until this task has run, so the four members hold the
        // new field values, and the worker can see them, before the checks below read them.
        Clases.Vista.en_edt(() -> {
            nombre = txtNombre.getText();
            usuario = txtUsuario.getText();
            contraseña = new String(txtContraseña.getPassword());
            confirmacion = new String(txtConfirmacion.getPassword());
        });
        // The checks go name, user, password, confirmation, and the first empty one returns false;
        // for example, a filled name with an empty user returns false without looking at either
        // password.
        if(!nombre.equals("") && (nombre != null)){// si el nombre esta lleno
            if(!usuario.equals("") && (usuario != null)){// Y el usuario tambien
                if(!contraseña.equals("") && (contraseña != null)){// Y la contraseña tambien
                    // Returning true leaves all four members holding the values that the
                    // comparison and the insert will use.
                    if(!confirmacion.equals("") && (confirmacion != null)){
                        return true;//todos los campos estan llenos
                    }else//entra si el campo de confirmar no esta lleno
                        return false;
                }else
                    return false;
            }else//entra si el campo de usuario no esta lleno
                return false;
        }else//entra si el campo de nombre no esta lleno
            return false; 
    }//fin campos_llenos()
}//fin clase Registrar_Vendedor
