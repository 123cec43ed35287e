/*
 * Builds a seller-management panel whose top strip holds three clickable labels that act as tabs
 * and swap the sub-panel shown beneath them among rv, mv and ev. The constructor builds the
 * widgets in initComponents and then styles them and shows rv in diseñar_form, which relies on the
 * fields the first step creates. Each click handler hides the other sub-panels, puts the chosen
 * one into the centre of pnlContenedor, records the selected tab in three flags and recolours the
 * labels from them. The hover handlers read the same flags so that the selected tab keeps its
 * highlight.
 */
package Forms.Vendedores;

import Clases.Colores;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.SwingConstants;

public class Vendedores extends javax.swing.JPanel {

    /**
     * The three sub-panels are created once, before the constructor body runs, and the same
     * instances are re-added on every tab switch, so whatever they hold is kept between switches.
     */
    Registrar_Vendedor rv = new Registrar_Vendedor();
    Modificar_Vendedor mv = new Modificar_Vendedor();
    Eliminar_Vendedor ev = new Eliminar_Vendedor();
    /**
     * One selection flag per tab; every click handler leaves exactly one of them true, and they
     * start with Registrar selected to match the styling and the rv panel set up in diseñar_form.
     */
    boolean clickedr = true;
    boolean clickedm = false;
    boolean clickede = false;

    public Vendedores() {
        initComponents();
        diseñar_form();
    }
    
    /**
     * Applies the colour scheme on top of initComponents, including replacing the panel background
     * set there. JLabels are not opaque by default, so setOpaque(true) is needed for their
     * background to be painted at all.
     */
    private void diseñar_form() {
        this.setBackground(Colores.texto_botones_clicked);
        pnlMenu.setBackground(Colores.fondo_primario);
        btnEliminar.setBackground(Colores.fondo_primario);
        btnEliminar.setOpaque(true);
        btnModificar.setBackground(Colores.fondo_primario);
        btnModificar.setOpaque(true);
        // Registrar is styled by hand as the selected tab, with the same colours colorear_botones
        // would give it while clickedr is true.
        btnRegistrar.setBackground(Colores.fondo_primario_oscuro);
        btnRegistrar.setOpaque(true);
        btnRegistrar.setForeground(Colores.texto_botones_clicked);
        // With no constraint, BorderLayout puts rv in the centre region, below the menu strip
        // placed at PAGE_START.
        pnlContenedor.add(rv);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {//GEN-BEGIN:initComponents

        pnlContenedor = new javax.swing.JPanel();
        pnlMenu = new javax.swing.JPanel();
        btnRegistrar = new javax.swing.JLabel();
        btnModificar = new javax.swing.JLabel();
        btnEliminar = new javax.swing.JLabel();

        setBackground(new java.awt.Color(254, 254, 254));

        pnlContenedor.setLayout(new java.awt.BorderLayout());

        // The preferred height of 80 matches the fixed 80-pixel height each label gets in the
        // vertical group.
        pnlMenu.setPreferredSize(new java.awt.Dimension(616, 80));

        btnRegistrar.setFont(new java.awt.Font("Noto Sans", 1, 18)); // NOI18N
        btnRegistrar.setHorizontalAlignment(SwingConstants.CENTER);
        btnRegistrar.setText("Registrar");
        btnRegistrar.setAlignmentY(0.0F);
        btnRegistrar.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        btnRegistrar.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                btnRegistrarMouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                btnRegistrarMouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                btnRegistrarMouseEntered(evt);
            }
        });

        btnModificar.setFont(new java.awt.Font("Noto Sans", 1, 18)); // NOI18N
        btnModificar.setHorizontalAlignment(SwingConstants.CENTER);
        btnModificar.setText("Modificar");
        btnModificar.setAlignmentY(0.0F);
        btnModificar.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        btnModificar.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                btnModificarMouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                btnModificarMouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                btnModificarMouseEntered(evt);
            }
        });

        btnEliminar.setFont(new java.awt.Font("Noto Sans", 1, 18)); // NOI18N
        btnEliminar.setHorizontalAlignment(SwingConstants.CENTER);
        btnEliminar.setText("Eliminar");
        btnEliminar.setAlignmentY(0.0F);
        btnEliminar.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        btnEliminar.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                btnEliminarMouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                btnEliminarMouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                btnEliminarMouseEntered(evt);
            }
        });

        GroupLayout pnlMenuLayout = new GroupLayout(pnlMenu);
        pnlMenu.setLayout(pnlMenuLayout);
        // The labels sit side by side with zero gaps and may stretch up to Short.MAX_VALUE, so
        // together they fill the strip's whole width.
        pnlMenuLayout.setHorizontalGroup(
            pnlMenuLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, pnlMenuLayout.createSequentialGroup()
                    .addGap(0, 0, 0)
                    .addComponent(btnRegistrar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGap(0, 0, 0)
                    .addComponent(btnModificar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGap(0, 0, 0)
                    .addComponent(btnEliminar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGap(0, 0, 0))
        );
        pnlMenuLayout.setVerticalGroup(
            pnlMenuLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(pnlMenuLayout.createSequentialGroup()
                    .addGap(0, 0, 0)
                    .addGroup(pnlMenuLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(btnRegistrar, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                        .addComponent(btnModificar, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                        .addComponent(btnEliminar, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE))
                    .addGap(0, 0, 0))
        );

        pnlContenedor.add(pnlMenu, BorderLayout.PAGE_START);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // pnlContenedor fills this panel except for a 6-pixel margin on the right, top and bottom,
        // with none on the left.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addComponent(pnlContenedor, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGap(6, 6, 6))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGap(6, 6, 6)
                    .addComponent(pnlContenedor, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGap(6, 6, 6))
        );
    }//GEN-END:initComponents

   
    /**
     * Hides the other sub-panels before adding the chosen one: BorderLayout lays out only the
     * latest centre component, but earlier ones stay children of pnlContenedor at their last
     * bounds and could still be painted. validate() lays the container out again so the new panel
     * gets its size. The flags must be set before colorear_botones, which reads them.
     */
    private void btnRegistrarMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnRegistrarMouseClicked
        deshabilitar_paneles(true, false, false);
        pnlContenedor.add(rv);
        pnlContenedor.validate();
        deshabilitar_botones(true, false, false);
        colorear_botones();
    }//GEN-LAST:event_btnRegistrarMouseClicked

    /**
     * Restores the normal background when the pointer leaves, but only while this tab is not
     * selected, so the selected tab keeps its dark colour.
     */
    private void btnRegistrarMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnRegistrarMouseExited
        if (clickedr == false) {
            btnRegistrar.setBackground(Colores.fondo_primario);
            btnRegistrar.setOpaque(true);
        }
    }//GEN-LAST:event_btnRegistrarMouseExited

    /**
     * The hover highlight uses the same dark colour as the selected state and is skipped for the
     * selected tab.
     */
    private void btnRegistrarMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnRegistrarMouseEntered
        if (clickedr == false) {
            btnRegistrar.setBackground(Colores.fondo_primario_oscuro);
            btnRegistrar.setOpaque(true);
        }
    }//GEN-LAST:event_btnRegistrarMouseEntered

    /**
     * Same sequence as the Registrar handler. For example, a click here hides rv and ev, shows mv
     * in the centre and leaves only clickedm true, so Modificar gets the dark background and
     * clicked text colour while the other two get fondo_primario and texto_botones.
     */
    private void btnModificarMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnModificarMouseClicked
        deshabilitar_paneles(false, true, false);
        pnlContenedor.add(mv);
        pnlContenedor.validate();
        deshabilitar_botones(false, true, false);
        colorear_botones();
    }//GEN-LAST:event_btnModificarMouseClicked

    private void btnModificarMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnModificarMouseExited
        if (clickedm == false) {
            btnModificar.setBackground(Colores.fondo_primario);
            btnModificar.setOpaque(true);
        }
    }//GEN-LAST:event_btnModificarMouseExited

    private void btnModificarMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnModificarMouseEntered
        if (clickedm == false) {
            btnModificar.setBackground(Colores.fondo_primario_oscuro);
            btnModificar.setOpaque(true);
        }
    }//GEN-LAST:event_btnModificarMouseEntered

    /**
     * Same sequence again, selecting ev and the Eliminar tab.
     */
    private void btnEliminarMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnEliminarMouseClicked
        deshabilitar_paneles(false, false, true);
        pnlContenedor.add(ev);
        pnlContenedor.validate();
        deshabilitar_botones(false, false, true);
        colorear_botones();
    }//GEN-LAST:event_btnEliminarMouseClicked

    private void btnEliminarMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnEliminarMouseExited
        if (clickede == false) {
            btnEliminar.setBackground(Colores.fondo_primario);
            btnEliminar.setOpaque(true);
        }
    }//GEN-LAST:event_btnEliminarMouseExited

    private void btnEliminarMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnEliminarMouseEntered
        if (clickede == false) {
            btnEliminar.setBackground(Colores.fondo_primario_oscuro);
            btnEliminar.setOpaque(true);
        }
    }//GEN-LAST:event_btnEliminarMouseEntered

    /**
     * Stores which tab is selected; each caller passes exactly one true, and both the hover
     * handlers and colorear_botones read these fields.
     */
    private void deshabilitar_botones(boolean r, boolean m, boolean e) {
        clickedr = r;
        clickedm = m;
        clickede = e;
    }//fin deshabilitar_botones

    /**
     * Only changes visibility; the panels are neither added nor removed here, so a hidden panel
     * stays a child of pnlContenedor.
     */
    private void deshabilitar_paneles(boolean rc, boolean mc, boolean ec) {
        rv.setVisible(rc);
        mv.setVisible(mc);
        ev.setVisible(ec);
    }//fin deshabilitar_paneles

    /**
     * Derives each label's background and text colour from the flags alone, so it must run after
     * deshabilitar_botones. It leaves opacity untouched and depends on the setOpaque(true) calls
     * made in diseñar_form.
     */
    private void colorear_botones() {
        btnRegistrar.setBackground((clickedr) ? Colores.fondo_primario_oscuro : Colores.fondo_primario);
        btnModificar.setBackground((clickedm) ? Colores.fondo_primario_oscuro : Colores.fondo_primario);
        btnEliminar.setBackground((clickede) ? Colores.fondo_primario_oscuro : Colores.fondo_primario);

        btnRegistrar.setForeground((clickedr) ? Colores.texto_botones_clicked : Colores.texto_botones);
        btnModificar.setForeground((clickedm) ? Colores.texto_botones_clicked : Colores.texto_botones);
        btnEliminar.setForeground((clickede) ? Colores.texto_botones_clicked : Colores.texto_botones);
        
    }//fin colorear_botones

    /**
     * The labels serve as the tab buttons; pnlContenedor holds the menu strip at the top and the
     * active sub-panel in its centre.
     */
    private javax.swing.JLabel btnEliminar;
    private javax.swing.JLabel btnModificar;
    private javax.swing.JLabel btnRegistrar;
    private javax.swing.JPanel pnlContenedor;
    private javax.swing.JPanel pnlMenu;
}//fin clase Vendedores
