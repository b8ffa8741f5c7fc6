/*
 * Holds one list entry: an id, two separate titles, a link and an int image value. All of them are
 * set through the constructor, and only the link can be replaced afterwards through its setter.
 */
package alvonor.nami.graysanatomy;

public class Product {

    private int id;
    private String title;
    private String link;
    private int image;
    private String titlee;

    public Product(int id, String title, String link, int image, String titlee){
        this.id = id;
        this.title = title;
        this.link = link;
        this.image = image;
        this.titlee = titlee;
    }

    public int getId(){
        return id;
    }

    public int getImage(){
        return image;
    }

    public String getTitle(){
        return title;
    }
    public String getTitlee(){
        return titlee;
    }

    public String getLink(){
        return link;
    }

    public void setLink(String link){
        this.link = link;
    }
}
