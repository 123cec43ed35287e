/*
 * Builds the sales screen: a row of three clickable labels across the top and a content area below
 * it that shows one of three sub-panels at a time. The three sub-panels are created once with the
 * screen and reused. A click hides every sub-panel except the chosen one and re-adds that one to
 * the center of the content area. It then records which label is selected in three flags and
 * recolors the labels from those flags. Hover handlers read the same flags, so they darken and
 * restore only labels that are not selected.
 */
package Forms.Ventas;

import Clases.Colores;

public class Ventas extends javax.swing.JPanel {
    
    /**
     * The three sub-panels are built once here, and the same instances are re-added on each click,
     * so whatever state they hold persists when the user switches away and back.
     */
    Venta_Directa vd = new Venta_Directa();
    Sistema_Apartado sa = new Sistema_Apartado();
    Abono_Pagos ap = new Abono_Pagos();
           
    /**
     * Selection flags for the three labels; each click handler sets exactly one of them to true.
     * Starting with the first one true matches the initial styling in diseñar_form, where that
     * label is drawn as selected.
     */
    boolean clickedv = true;
    boolean clickeda = false;
    boolean clickedp = false;
    

    public Ventas() {
        initComponents();

        // Must run after initComponents: it overrides the background set there and needs
        // pnlContenedor and the labels to exist already.
        diseñar_form();
    }
    
    private void diseñar_form(){
        // Added with no constraint, so BorderLayout places the first sub-panel in the center,
        // below the menu.
        pnlContenedor.add(vd);
        this.setMaximumSize(this.getSize());
        
        //colores
        this.setBackground(Colores.texto_botones_clicked);     
        pnlMenu.setBackground(Colores.fondo_primario);
        // All three labels get setOpaque(true) here; colorear_botones later changes only colors
        // and relies on this so the backgrounds are actually painted.
        btnAP.setBackground(Colores.fondo_primario);
        btnAP.setOpaque(true);
        btnSA.setBackground(Colores.fondo_primario);
        btnSA.setOpaque(true);
        //seleccionado
        btnVD.setBackground(Colores.fondo_primario_oscuro);
        btnVD.setOpaque(true);
        btnVD.setForeground(Colores.texto_botones_clicked);

    }
    
    
    /**
     * Builds the components and layouts; the three labels act as tabs, each wired through a
     * MouseAdapter to its own click, enter and exit handler.
     */
    @SuppressWarnings("unchecked")
  
    private void initComponents() {

        pnlContenedor = new javax.swing.JPanel();
        pnlMenu = new javax.swing.JPanel();
        btnVD = new javax.swing.JLabel();
        btnSA = new javax.swing.JLabel();
        btnAP = new javax.swing.JLabel();

        setBackground(new java.awt.Color(227, 159, 159));

        pnlContenedor.setLayout(new java.awt.BorderLayout());

        // Font style 1 is Font.BOLD at size 18; the same font is used for all three labels.
        btnVD.setFont(new java.awt.Font("Noto Sans", 1, 18)); // NOI18N
        btnVD.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        btnVD.setText("Venta directa");
        btnVD.setAlignmentY(0.0F);
        // A 1-pixel empty border keeps the text off the edges without drawing a line.
        btnVD.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        btnVD.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                btnVDMouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                btnVDMouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                btnVDMouseEntered(evt);
            }
        });

        btnSA.setFont(new java.awt.Font("Noto Sans", 1, 18)); // NOI18N
        btnSA.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        btnSA.setText("Sistema de apartado");
        btnSA.setAlignmentY(0.0F);
        btnSA.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        btnSA.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                btnSAMouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                btnSAMouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                btnSAMouseEntered(evt);
            }
        });

        btnAP.setFont(new java.awt.Font("Noto Sans", 1, 18)); // NOI18N
        btnAP.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        btnAP.setText("Abono de pagos");
        btnAP.setAlignmentY(0.0F);
        btnAP.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        btnAP.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                btnAPMouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                btnAPMouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                btnAPMouseEntered(evt);
            }
        });

        javax.swing.GroupLayout pnlMenuLayout = new javax.swing.GroupLayout(pnlMenu);
        pnlMenu.setLayout(pnlMenuLayout);
        // The labels sit side by side with zero gaps and a maximum size of Short.MAX_VALUE each,
        // so they stretch to share the menu's width.
        pnlMenuLayout.setHorizontalGroup(
            pnlMenuLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, pnlMenuLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(btnVD, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(0, 0, 0)
                .addComponent(btnSA, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(0, 0, 0)
                .addComponent(btnAP, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );
        // Each label has a fixed height of 80 pixels, which sets the height of the menu bar.
        pnlMenuLayout.setVerticalGroup(
            pnlMenuLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnlMenuLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addGroup(pnlMenuLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(btnVD, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnSA, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnAP, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(0, 0, 0))
        );

        // The menu takes the top of the content area; sub-panels added later without a constraint
        // take the center.
        pnlContenedor.add(pnlMenu, java.awt.BorderLayout.PAGE_START);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // The content area fills this panel, leaving 6 pixels on the right and, from the vertical
        // group, 6 pixels at top and bottom, but none on the left.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(pnlContenedor, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(6, 6, 6))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(6, 6, 6)
                .addComponent(pnlContenedor, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(6, 6, 6))
        );
    }


    /**
     * Order matters: visibility is set before the panel is re-added and validated, so only the
     * chosen one shows after layout. The flags are updated before colorear_botones, which reads
     * them to pick each label's colors.
     */
    private void btnVDMouseClicked(java.awt.event.MouseEvent evt) {
        deshabilitar_paneles(true, false, false);
            // Re-adding makes this sub-panel the center component again; validate then lays out
            // the content area with it.
            pnlContenedor.add(vd);
            pnlContenedor.validate();
            deshabilitar_botones(true, false, false);
            colorear_botones(); 
    }

    /**
     * Restores the light background only when this label is not the selected one, so the selected
     * label keeps its dark look.
     */
    private void btnVDMouseExited(java.awt.event.MouseEvent evt) {
        if (!clickedv){
           btnVD.setBackground(Colores.fondo_primario);
        btnVD.setOpaque(true); 
        }
    }

    /**
     * Hover darkens only an unselected label; for example, with Venta directa selected, entering
     * Sistema de apartado darkens it and exiting restores it.
     */
    private void btnVDMouseEntered(java.awt.event.MouseEvent evt) {
        if (!clickedv){
          btnVD.setBackground(Colores.fondo_primario_oscuro);
          btnVD.setOpaque(true);  
        }
        
    }

    /**
     * Same sequence as btnVDMouseClicked, selecting the second sub-panel and label.
     */
    private void btnSAMouseClicked(java.awt.event.MouseEvent evt) {
        deshabilitar_paneles(false, true, false);
            pnlContenedor.add(sa);
            pnlContenedor.validate();
            deshabilitar_botones(false, true, false);
            colorear_botones();
            
    }

    /**
     * Checks clickeda, the flag the click handler above sets, so after a click the label stays
     * dark when the pointer leaves.
     */
    private void btnSAMouseExited(java.awt.event.MouseEvent evt) {
        if (!clickeda){
           btnSA.setBackground(Colores.fondo_primario);
           btnSA.setOpaque(true); 
        }
    }

    private void btnSAMouseEntered(java.awt.event.MouseEvent evt) {
       if (!clickeda){
          btnSA.setBackground(Colores.fondo_primario_oscuro);
          btnSA.setOpaque(true); 
        }
    }

    /**
     * Uses clickedp, set only by btnAPMouseClicked, to leave the selected label untouched.
     */
    private void btnAPMouseEntered(java.awt.event.MouseEvent evt) {
       if (!clickedp){
          btnAP.setBackground(Colores.fondo_primario_oscuro);
          btnAP.setOpaque(true); 
        }
    }

    private void btnAPMouseExited(java.awt.event.MouseEvent evt) {
        if (!clickedp){
           btnAP.setBackground(Colores.fondo_primario);
           btnAP.setOpaque(true); 
        }
    }

    /**
     * Same sequence as the other click handlers, selecting the third sub-panel and label.
     */
    private void btnAPMouseClicked(java.awt.event.MouseEvent evt) {
        deshabilitar_paneles(false, false, true);
            pnlContenedor.add(ap);
            pnlContenedor.validate();
            deshabilitar_botones(false, false, true);
            colorear_botones();
    }
    
    // ----------------- Opciones adicionales para la funcionalidad del menu -----------------------------
    private void deshabilitar_botones(boolean directa, boolean apartado, boolean abono){
        // Callers always pass exactly one true value, keeping a single selected label.
        clickedv = directa;
        clickeda = apartado;
        clickedp = abono;
    }
        
    /**
     * The parameters shadow the fields of the same names, hence the this. prefix; every sub-panel
     * is hidden except the one passed true.
     */
    private void deshabilitar_paneles(boolean vd, boolean sa, boolean ap){
        this.vd.setVisible(vd);
        this.sa.setVisible(sa);
        this.ap.setVisible(ap);
    }
    
    /**
     * Derives all six colors from the flags alone, so calling it after any flag change brings
     * every label's background and text color in line; it leaves opacity as set earlier.
     */
    private void colorear_botones(){
        btnVD.setBackground(clickedv ? Colores.fondo_primario_oscuro: Colores.fondo_primario);
        btnSA.setBackground(clickeda ? Colores.fondo_primario_oscuro: Colores.fondo_primario);
        btnAP.setBackground(clickedp ? Colores.fondo_primario_oscuro: Colores.fondo_primario);

        btnVD.setForeground(clickedv ? Colores.texto_botones_clicked : Colores.texto_botones);
        btnSA.setForeground(clickeda ? Colores.texto_botones_clicked : Colores.texto_botones);
        btnAP.setForeground(clickedp ? Colores.texto_botones_clicked : Colores.texto_botones);
    }
    
    // Variables de declaración - no modificar
    private javax.swing.JLabel btnAP;
    private javax.swing.JLabel btnSA;
    private javax.swing.JLabel btnVD;
    private javax.swing.JPanel pnlContenedor;
    private javax.swing.JPanel pnlMenu;
    // Fin de declaración de variables
}
