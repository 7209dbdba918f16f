/*
 * Holds one video entry (id, name, link, category, status, server) with plain getters and setters.
 * FavoriteActivity reads the id, name and link from it to open or delete a favorite.
 */
package com.norteren.barho.videoislamische;

public class Liste {
    private int Vid;
    private String Vname;
    private String Vlink;
    private String Vcat;
    private String Vstatus;
    private String Vserver;

   /**
    * Catalog form without an id, so Vid stays 0.
    */
   public Liste (String name, String link, String cat, String status, String server) {

        Vname = name;
        Vlink = link;
        Vcat = cat;
        Vstatus = status;
        Vserver=server;
    }
    /**
     * Favorites form built by DatabaseHelper from a table row; Vcat and Vstatus stay null.
     */
    public Liste (int id,String name, String link, String server) {
        Vid= id;
        Vname = name;
        Vlink = link;
        Vserver=server;
    }

    public int getVid() {
        return Vid;
    }

    public void setVid(int vid) {
        Vid = vid;
    }

    public String getVname() {
        return Vname;
    }

    public void setVname(String vname) {
        Vname = vname;
    }

    public String getVlink() {
        return Vlink;
    }

    public void setVlink(String vlink) {
        Vlink = vlink;
    }

    public String getVcat() {
        return Vcat;
    }

    public void setVcat(String vcat) {
        Vcat = vcat;
    }

    public String getVstatus() {
        return Vstatus;
    }

    public void setVstatus(String vstatus) {
        Vstatus = vstatus;
    }

    public String getVserver() {
        return Vserver;
    }

    public void setVserver(String vserver) {
        Vserver = vserver;
    }

}
