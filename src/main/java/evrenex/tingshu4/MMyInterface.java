package evrenex.tingshu4;

public interface MMyInterface {
    void sassyYouurName();
}
